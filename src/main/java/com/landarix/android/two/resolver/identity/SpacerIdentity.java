/*
 * Identity subtype adding one factory: newTimelineOrderedInstance stamps a random UUID with the
 * current time plus one millisecond, placing it after anything dated at that instant.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

public class SpacerIdentity
  extends Identity {
  public SpacerIdentity(UUID uuid, Date timestamp) {
    super(uuid, timestamp);
  }

  public static SpacerIdentity newTimelineOrderedInstance() {
    Date timestamp = new Date();
    timestamp.setTime(timestamp.getTime() + 1);
    return new SpacerIdentity(UUID.randomUUID(), timestamp);
  }
}
