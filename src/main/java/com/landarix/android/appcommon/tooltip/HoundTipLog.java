/*
 * Defines the string values naming where a tip came from, with a source-retained StringDef so lint
 * can check String arguments, and the hooks HoundToolTip calls when a tip is displayed and when it
 * is dismissed by a tap.
 */
package com.landarix.android.appcommon.tooltip;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HoundTipLog {

    public static final String FROM_DEEPLINK = "fromDeepLink";
    public static final String FROM_NEW_SESSION = "fromNewSession";
    public static final String FROM_ONBOARDING = "fromOnboarding";
    public static final String FROM_SUGGESTED_HINT = "fromSuggestedHint";
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            FROM_DEEPLINK,
            FROM_ONBOARDING,
            FROM_NEW_SESSION,
            FROM_SUGGESTED_HINT
    })
    public @interface TipSource {
    }

    static void logDisplay(HoundTipInfo info) {
        // No-op
    }

    static void logTapCancel(HoundTipInfo info) {
        // No-op
    }


}
