/*
 * Identity subtype that only forwards its uuid and created date to Identity.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

public class StringIdentity
  extends Identity {

  public StringIdentity(UUID uuid, Date createdDate) {
    super(uuid, createdDate);
  }
}
