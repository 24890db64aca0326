package com.landarix.android.appcommon.logging;

/**
 * A helper class that builds uniform log tags. Tags are limited to 23 characters.
 */
public class Logging {

  /**
   * The log prefix. 3 characters.
   */
  private static final String LOG_PREFIX = "vp:";

  /**
   * Creates a log tag that specifies class simple name. Tag is prefixed with "vp:" and trimmed to
   * 23 characters.
   *
   * @param clazz Class in the name of which we'd like to log something to adb.
   * @return The tag to use when calling Log.x() methods.
   */
  public static String makeLogTag(final Class<?> clazz) {
    // With the 3-character "vp:" prefix, at most 20 characters of the simple name survive; a
    // 25-character name keeps its first 20.
    String tag = LOG_PREFIX + clazz.getSimpleName();
    if (tag.length() > 23) {
      tag = tag.substring(0, 23);
    }
    return tag;
  }
}
