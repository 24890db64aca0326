/*
 * Helpers that prepare tips text for display. A one-character follow-up marker is drawn as an
 * arrow drawable by placing an ImageSpan over that single character. Tips are separated by runs of
 * newlines: convertToList splits on them, and makeClickableTips scans the same boundaries to make
 * each non-marker line a coloured clickable span that posts a tip search event on the event bus
 * when tapped.
 */
package com.landarix.android.appcommon.help;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.event.TipsSearchEvent;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.logger.search.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TipsUtils {
    private static final String LOG_TAG = TipsUtils.class.getSimpleName();
    private static final String FOLLOW_UP_STRING = "\u21aa";
    /**
     * The char form is used for position checks at the start of a line, the string form for
     * indexOf scans.
     */
    private static final char FOLLOW_UP_CHARACTER = FOLLOW_UP_STRING.charAt(0);

    private TipsUtils() {
    }

    public static CharSequence fixText(Context context, String text) {
        // Null or empty text returns an empty string rather than a spannable.
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // Each marker occurrence gets its own span and the scan restarts one past it; for example,
        // markers at indices 1 and 3 give spans over 1 to 2 and 3 to 4.
        int idx = 0;
        while (idx < text.length()) {
            int followupIdx = text.indexOf(FOLLOW_UP_STRING, idx);
            if (-1 != followupIdx) {
                ImageSpan is = new ImageSpan(context, R.drawable.ic_arrow_followup, ImageSpan.ALIGN_BASELINE);

                ssb.setSpan(is, followupIdx, followupIdx + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                idx = followupIdx + 1;
            } else {
                idx = text.length();
            }
        }

        return ssb;
    }

    /**
     * Splits a list of tips that are separated by groupds of new line characters into a a list of
     * tips where line breaks are only between tips.  If a tip contains new line characters, the
     * new line characters will appear in the tip string
     * @param tipsStr The tips text
     * @return A List of tips
     */
    public static List<String> convertToList(String tipsStr) {
        List<String> tips = new ArrayList<String>();

        int idx = 0;

        for (int i = 1; i < tipsStr.length(); i++) {
            char prevChar = tipsStr.charAt(i - 1);
            char curChar = tipsStr.charAt(i);

            if ((prevChar != '\n') && (curChar == '\n')) {
                tips.add(tipsStr.substring(idx, i));
            } else if ((prevChar == '\n') && (curChar != '\n')) {
                idx = i;
            }
        }

        // The last tip has no closing newline, so it is added after the loop from the last
        // recorded start.
        tips.add(tipsStr.substring(idx, tipsStr.length()));

        return tips;
    }

    /**
     * Text must be non-empty, since charAt(idx) is read after the loop even when it runs zero
     * times. A line starting with the marker gets only the arrow image on its first character and
     * is not clickable.
     */
    public static SpannableStringBuilder makeClickableTips(Context context, String text) {
        // The colour is resolved once and shared by every span built in this call.
        int tipTapColor = ContextCompat.getColor(context, com.miderio.android.utils.R.color.c_blue_3);

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        int idx = 0;

        for (int i = 1; i < text.length(); i++) {
            char prevChar = text.charAt(i - 1);
            char curChar = text.charAt(i);

            if ((prevChar != '\n') && (curChar == '\n')) {
                if (text.charAt(idx) == FOLLOW_UP_CHARACTER) {
                    ImageSpan is = new ImageSpan(context, R.drawable.ic_arrow_followup, ImageSpan.ALIGN_BASELINE);

                    ssb.setSpan(is, idx, idx + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ClickableSpan cs = getClickableTipSpan(text.substring(idx, i), tipTapColor);
                    ssb.setSpan(cs, idx, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if ((prevChar == '\n') && (curChar != '\n')) {
                idx = i;
            }
        }

        // The final line is handled here because the loop only closes a line when it sees a
        // newline after it.
        int i = text.length();
        if (text.charAt(idx) == FOLLOW_UP_CHARACTER) {
            ImageSpan is = new ImageSpan(context, R.drawable.ic_arrow_followup, ImageSpan.ALIGN_BASELINE);

            ssb.setSpan(is, idx, idx + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ClickableSpan cs = getClickableTipSpan(text.substring(idx, i), tipTapColor);
            ssb.setSpan(cs, idx, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    private static ClickableSpan getClickableTipSpan(final String clickedText,
                                                   final int clickColor) {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(clickColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Failures from the event bus are logged and swallowed, so a tap never throws out
                // of the click handler.
                try {
                    EventBus.get().post(new TipsSearchEvent(clickedText));
                } catch (Exception e) {
                    LogUtil.logErr(LOG_TAG, e);
                }
            }
        };
    }
}
