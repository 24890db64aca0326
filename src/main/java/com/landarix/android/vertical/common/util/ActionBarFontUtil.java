/*
 * Restyles an ActionBar's current title and subtitle by wrapping the existing text in a
 * SpannableString that carries a CustomTypefaceSpan over its whole length, with a medium face for
 * the title and a normal face for the subtitle. Both public methods read the text back from the
 * bar, so they only take effect once a title or subtitle has been set.
 */
package com.landarix.android.vertical.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.appcompat.app.ActionBar;

import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.font.HoundFontUtils;

public class ActionBarFontUtil {

    private static final String ACTION_BAR_TITLE_TYPEFACE = "Hound-Medium";
    private static final String ACTION_BAR_SUBTITLE_TYPEFACE =  "Hound-Normal";

    /**
     * Copies the text and adds one span from 0 to its length; SPAN_EXCLUSIVE_EXCLUSIVE means text
     * later inserted at either edge does not get the typeface.
     */
    private static SpannableString getActionBarSpannableString(Context context,
            CharSequence originalString, String typefaceName) {

        final SpannableString customTitleString = new SpannableString(originalString);
        Typeface customTypeface = HoundFontUtils.getTypefaceByName(context, typefaceName);
        customTitleString.setSpan(new CustomTypefaceSpan(context, customTypeface), 0,
                customTitleString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return customTitleString;
    }

    public static void addCustomFontToActionbarTitle(Context context, ActionBar actionBar) {
        // Null or empty titles are skipped, so no span is ever built over zero characters.
        if ( actionBar.getTitle() != null && !Strings.isNullOrEmpty(actionBar.getTitle().toString()) ) {
            SpannableString customTitleString = getActionBarSpannableString(context,
                    actionBar.getTitle(), ACTION_BAR_TITLE_TYPEFACE);
            actionBar.setTitle(customTitleString);
        }
    }

    public static void addCustomFontToActionbarSubtitle(Context context, ActionBar actionBar) {
        // Same guard as the title: a null or empty subtitle leaves the bar unchanged.
        if ( actionBar.getSubtitle() != null &&
                !Strings.isNullOrEmpty(actionBar.getSubtitle().toString()) ) {
            SpannableString customTitleString = getActionBarSpannableString(context,
                    actionBar.getSubtitle(), ACTION_BAR_SUBTITLE_TYPEFACE);
            actionBar.setSubtitle(customTitleString);
        }
    }
}
