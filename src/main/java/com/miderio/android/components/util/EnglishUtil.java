/*
 * Turns a 1-based position into English ordinal text, using a word table for 1 to 10 and a digit
 * suffix worked out from the last digits beyond that.
 */
package com.miderio.android.components.util;

/**
 * English wording helpers for text that is shown or sent as a query.
 */
public final class EnglishUtil
{
    private static final String[] ORDINAL_WORDS = {
            "first", "second", "third", "fourth", "fifth",
            "sixth", "seventh", "eighth", "ninth", "tenth"
    };

    private EnglishUtil()
    {
    }

    /**
     * The 1-based position as an English ordinal: "first" through "tenth" as words, higher ones as
     * digits with their suffix (11th, 21st, 112th). Zero and negative positions come back as
     * plain digits.
     */
    public static String getFormattedPosition(int position)
    {
        if (position >= 1 && position <= ORDINAL_WORDS.length)
        {
            return ORDINAL_WORDS[position - 1];
        }
        if (position < 1)
        {
            return String.valueOf(position);
        }
        // The last two digits decide the teens: 11, 12 and 13 (and 111, 212) take th, while
        // otherwise the last digit picks the suffix, so 21 gives 21st, 102 gives 102nd and 23
        // gives 23rd.
        int modOfHundred = position % 100;
        String suffix;
        if (modOfHundred >= 11 && modOfHundred <= 13)
        {
            suffix = "th";
        }
        else
        {
            switch (position % 10)
            {
                case 1: suffix = "st"; break;
                case 2: suffix = "nd"; break;
                case 3: suffix = "rd"; break;
                default: suffix = "th"; break;
            }
        }
        return position + suffix;
    }
}
