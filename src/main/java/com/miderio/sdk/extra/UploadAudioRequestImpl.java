/*
 * A concrete UploadAudioRequest that passes its builder to UnifiedSearchImpl and adds no behaviour
 * of its own.
 */
package com.miderio.sdk.extra;

import com.landarix.android.sdk.BaseSearch;
import com.landarix.android.sdk.UnifiedSearchImpl;

public class UploadAudioRequestImpl extends UnifiedSearchImpl implements UploadAudioRequest {
  public UploadAudioRequestImpl(BaseSearch.Builder builder) {
    super(builder);
  }
}
