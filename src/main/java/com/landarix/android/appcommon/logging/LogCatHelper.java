package com.landarix.android.appcommon.logging;

public abstract class LogCatHelper {

  /**
   * Creates a log tag for a class, which can be used to filter logging output in adb. The tag is
   * trimmed to 23 characters.
   *
   * @param clazz The class where the logging is going to happen
   * @return The log tag for this class
   */
  public String makeLogTag(final Class<?> clazz) {

    // The prefix counts toward the 23-character limit, so a long prefix leaves less room for the
    // class name; 23 is the tag length limit older Android versions enforce.
    String tag = getLogPrefix() + clazz.getSimpleName();
    if (tag.length() > 23) {
      tag = tag.substring(0, 23);
    }
    return tag;
  }

  /**
   * Do we want to log more detailed diagnostic data.
   *
   * @return true if we are debugging
   */
  public abstract boolean isDebug();

  /**
   * The logging prefix to begin all of the tags with
   *
   * @return Log prefix
   */
  protected abstract String getLogPrefix();
}
