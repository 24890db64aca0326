/*
 * Static facade with no logic and a private constructor; results, including for null input or
 * stream errors, are whatever the delegate class returns or throws.
 */
package com.miderio.java.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * The miderio libraries' name for the string helpers of {@link com.landarix.java.utils.Strings};
 * each call goes to that class.
 */
public final class Strings
{
    private Strings()
    {
    }

    public static boolean isNullOrEmpty(String value)
    {
        return com.landarix.java.utils.Strings.isNullOrEmpty(value);
    }

    /** Reads the stream to its end as UTF-8 text; the stream is not closed. */
    public static String convertStreamToString(InputStream in) throws IOException
    {
        return com.landarix.java.utils.Strings.convertStreamToString(in);
    }
}
