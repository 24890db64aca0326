/*
 * Builds styled text for conversation lines. Under the TWO skin each method puts a bold, coloured
 * speaker label in front of the raw text; under any other skin the raw text is wrapped in a
 * builder unchanged. The skin is read from SkinProvider on every call, so a skin change shows on
 * the next bind.
 */
package com.landarix.android.two.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.android.ex.chips.R;
import com.landarix.android.two.skin.SkinProvider;

public class Stylist {
    static SpannableStringBuilder styleSearchQuery(Context context, String rawText) {
        SpannableStringBuilder result;
        switch (SkinProvider.get().getCurrentSkin()) {
            case TWO:
                int meRespColor = ContextCompat.getColor(context, R.color.red_3);
                String meResponse = "me: ";
                SpannableString meSpanned = new SpannableString(meResponse);
                // Both spans cover exactly the label, and the exclusive-exclusive flags stop them
                // from growing over text appended later; for "me: " they cover indices 0 to 4
                // only.
                meSpanned.setSpan(new StyleSpan(Typeface.BOLD), 0, meResponse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                meSpanned.setSpan(new ForegroundColorSpan(meRespColor), 0, meResponse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Appending a SpannableString keeps its spans, so the label stays styled while
                // rawText follows it plain.
                result = new SpannableStringBuilder()
                        .append(meSpanned)
                        .append(rawText);
                break;

            default:
                result = new SpannableStringBuilder(rawText);
                break;
        }
        return result;
    }


    static SpannableStringBuilder styleWrittenResponse(Context context, String rawText) {
        SpannableStringBuilder result;
        switch (SkinProvider.get().getCurrentSkin()) {
            case TWO:
                // The colour comes from the chips library's R class imported above, not the app's
                // own resources.
                int houndRespColor = ContextCompat.getColor(context, R.color.c_blue_2);
                String houndResponse = "hound: ";
                SpannableString houndSpanned = new SpannableString(houndResponse);
                houndSpanned.setSpan(new StyleSpan(Typeface.BOLD), 0, houndResponse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                houndSpanned.setSpan(new ForegroundColorSpan(houndRespColor), 0, houndResponse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                result = new SpannableStringBuilder()
                        .append(houndSpanned)
                        .append(rawText);
                break;

            default:
                result = new SpannableStringBuilder(rawText);
                break;
        }
        return result;
    }
}
