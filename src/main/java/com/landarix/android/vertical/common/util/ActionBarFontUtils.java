/*
 * Restyles an ActionBar's title and subtitle with a font that is looked up by name. Each public
 * method reads the text that is already set, and only if it is non-null and non-empty does it
 * replace it with a SpannableString. That string carries a CustomTypefaceSpan over the whole text,
 * using the medium face for the title and the normal face for the subtitle. The text must be set
 * before these methods are called, because they only restyle what is there.
 */
package com.landarix.android.vertical.common.util;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.text.SpannableString;
import android.text.Spanned;

import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.font.HoundFontUtils;

public class ActionBarFontUtils {

    private static final String ACTION_BAR_TITLE_TYPEFACE = "Hound-Medium";
    private static final String ACTION_BAR_SUBTITLE_TYPEFACE = "Hound-Normal";

    private static SpannableString getActionBarSpannableString(Context context, CharSequence text,
                                                               String typefaceName) {
        SpannableString s = new SpannableString(text);
        // The span runs from 0 to the full length and is exclusive at both ends; for a 5-character
        // title it covers indices 0 to 5.
        s.setSpan(new CustomTypefaceSpan(context,
                HoundFontUtils.getTypefaceByName(context, typefaceName)), 0,
                s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static void addCustomFontToActionbarTitle(Context context, ActionBar actionBar) {
        // The null check comes first because toString would throw on a null title; an empty title
        // is skipped because there is nothing to style.
        if (actionBar.getTitle() != null && !Strings.isNullOrEmpty(actionBar.getTitle().toString())) {
            actionBar.setTitle(getActionBarSpannableString(context, actionBar.getTitle(), ACTION_BAR_TITLE_TYPEFACE));
        }
    }

    public static void addCustomFontToActionbarSubtitle(Context context, ActionBar actionBar) {
        if (actionBar.getSubtitle() != null && !Strings.isNullOrEmpty(actionBar.getSubtitle().toString())) {
            actionBar.setSubtitle(getActionBarSpannableString(context, actionBar.getSubtitle(), ACTION_BAR_SUBTITLE_TYPEFACE));
        }
    }
}
