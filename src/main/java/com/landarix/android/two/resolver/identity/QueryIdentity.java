/*
 * Identity subtype whose constructor only forwards a uuid and timestamp to Identity.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

public class QueryIdentity
  extends Identity {

  public QueryIdentity(UUID uuid, Date timestamp) {
    super(uuid, timestamp);
  }
}
