/*
 * Maps a sub-command kind string onto the alarm command constants by exact enum name, with
 * NotSupported as the fallback for unknown or null input.
 */
package com.landarix.android.domain.alarm;

@SuppressWarnings({"unused", "RedundantSuppression"})
public enum AlarmCommandKind {
  // @formatter:off
  AlarmDisplayCommand,
  AlarmSetCommand,
  AlarmUnsetCommand,
  AlarmStartCommand,
  AlarmNotUnderstoodCommand,
  AlarmQuitCommand,


  NotSupported;
  // @formatter:on

  public static boolean supportedNatively(String subCommandKind) {
    // The literal "NotSupported" also returns false, because it resolves to that constant.
    return (find(subCommandKind) != NotSupported);
  }

  // The match is case-sensitive: valueOf throws IllegalArgumentException for "alarmSetCommand" and
  // NullPointerException for null, and both become NotSupported.
  public static AlarmCommandKind find(String subCommandKind) {
    try {
      return AlarmCommandKind.valueOf(subCommandKind);
    } catch (IllegalArgumentException | NullPointerException e) {
      return NotSupported;
    }
  }

  public static boolean isAlarmDisplayCommandKind(String subCommandKind) {
    return (AlarmDisplayCommand == find(subCommandKind));
  }

  public static boolean isAlarmSetCommandKind(String subCommandKind) {
    return (AlarmSetCommand == find(subCommandKind));
  }
}
