package com.landarix.android.appcommon.onboarding;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.landarix.android.R;

public class OnboardingUtil {
    private static final String LOG_TAG = "OnboardingUtil";

    public static final String MIC_PERMISSION = "microphone";
    public static final String LOC_PERMISSION = "location";
    public static final String CONTACT_PERMISSION = "contacts";

    /**
     * Replaces the literal "HOUND" in the string with the logo image; the string must contain it.
     */
    public static CharSequence getHoundLogoStyledString(Context context, int stringResId) {
        SpannableString text = new SpannableString(
                context.getString(stringResId));

        // If "HOUND" is missing, indexOf returns -1 and setSpan throws on the negative start.
        int houndLogoStartPos = text.toString().indexOf("HOUND");
        ImageSpan houndIcon =  new ImageSpan(
                context,
                R.drawable.hound,
                DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers five characters, the length of "HOUND"; for example, a start of 10
        // covers 10 to 15.
        text.setSpan(houndIcon, houndLogoStartPos, houndLogoStartPos+5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return text;
    }

    /**
     * A null input is treated as empty, so the caller always gets a Spanned and never null.
     */
    public static Spanned fromHtml(String htmlStr) {
        if (htmlStr == null) {
            htmlStr = "";
        }

        return Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY);
    }

}
