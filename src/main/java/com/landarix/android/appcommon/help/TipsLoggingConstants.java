/*
 * String constants for logging tip events: a prefix and the dismiss and tap impression names.
 */
package com.landarix.android.appcommon.help;

public class TipsLoggingConstants {
    public static final String TIPS_PREFIX = "Tips::";
    public static final String IMPRESSION_DISMISS = "dismiss";
    public static final String IMPRESSION_TAP = "tap";
}
