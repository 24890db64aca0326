/*
 * A concrete Request that passes its builder's configuration to UnifiedSearchImpl unchanged.
 */
package com.miderio.sdk.extra;

import com.landarix.android.sdk.UnifiedSearchImpl;

public final class RequestImpl extends UnifiedSearchImpl implements Request {

  public RequestImpl(Request.Builder builder) {
    super(builder);
  }
}
