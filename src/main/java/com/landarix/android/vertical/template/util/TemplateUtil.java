package com.landarix.android.vertical.template.util;

import android.view.View;
import android.widget.TextView;

import com.landarix.java.utils.Strings;

/**
 *
 * Purpose: Setter utilities for template child view text.
 *
 * The pattern is find the view, then set its text and if empty then set its visibility to the
 * value passed in.
 *
 */
public class TemplateUtil {



    /**
     * A convenience wrapper, see below. Main difference, we don't check the str that comes in and
     * we always set it on the textview, even if it is empty.
     *
     * @param inflatedView
     * @param vertTextViewId
     * @param str
     */
    public static void setTextViewText(final View inflatedView,
                                       final int vertTextViewId,
                                       final String str) {
        final TextView textView = (TextView) inflatedView.findViewById(vertTextViewId);
        // Null str throws here, since makeNewLinesWork calls replace on it.
        textView.setText(makeNewLinesWork(str));
    }


    /**
     * Convenience method for setting text on a view where, if the text passed in is empty,
     * then the view visibility is to set to the value passed in.
     *
     * @param inflatedView
     * @param vertTextViewId
     * @param str
     * @param ifEmptyViewVisibility
     */
    public static void setTextViewText(final View inflatedView,
                                       final int vertTextViewId,
                                       final String str,
                                       final int ifEmptyViewVisibility) {
        final TextView textView = (TextView) inflatedView.findViewById(vertTextViewId);

        // Null and empty both take the else branch, which leaves the old text in place.
        if (! Strings.isNullOrEmpty(str)) {
            textView.setText(makeNewLinesWork(str));
            textView.setVisibility(View.VISIBLE);
        }
        else {
            textView.setVisibility(ifEmptyViewVisibility);
        }
    }

    private static String makeNewLinesWork(final String str){
        // Turns a literal backslash followed by n, as it arrives in the string, into a real line
        // break.
        return str.replace("\\n", "\n");
    }
}
