package com.miderio.sdk.marshall;

import android.graphics.Color;

public class Utils {
    public static int parseColor(String s) {
        // Color.parseColor throws IllegalArgumentException for malformed input, and s must not be
        // null.
        int color = Color.parseColor(s);

        // "#RRGGBBAA" is parsed as ARGB, so rotate the alpha byte back to the top
        if (s.length() == 9) {
            return rotateBitsRight(color, 8);
        } else {
            return color;
        }
    }

    /**
     * Meant for distance 1 to 31; with 0 the shift by 32 is taken mod 32 and the OR just returns
     * i.
     */
    public static int rotateBitsLeft(int i, int distance) {
        return (i >>> (32 - distance)) | (i << distance);
    }

    public static int rotateBitsRight(int i, int distance) {
        return (i << (32 - distance)) | (i >>> distance);
    }
}
