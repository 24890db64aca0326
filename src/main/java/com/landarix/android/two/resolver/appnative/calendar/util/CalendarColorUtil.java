/*
 * Normalizes calendar colors: it keeps the input's hue and replaces saturation and brightness with
 * fixed values chosen by hue range. It also formats colors as hex strings. Hue ranges are given by
 * their inclusive upper bounds in hueBuckets, and the two SparseArrays map each bound to its
 * saturation and value.
 */
package com.landarix.android.two.resolver.appnative.calendar.util;

import android.graphics.Color;
import android.util.SparseArray;

public class CalendarColorUtil {
    private static final int HUE = 0;
    private static final int SATURATION = 1;
    private static final int VALUE = 2;
    /**
     * Ascending upper bounds in degrees; the search in adjustColor depends on this order. Each
     * bound needs an entry in both maps, since the looked-up Float is unboxed.
     */
    private static final int hueBuckets[] = {19, 39, 59, 99, 199, 219, 299, 319, 339, 360};
    private static final SparseArray<Float> saturationByBucket = new SparseArray<Float>(hueBuckets.length);
    private static final SparseArray<Float> valueByBucket = new SparseArray<Float>(hueBuckets.length);

    static {
        saturationByBucket.put(hueBuckets[0], 0.50f);
        saturationByBucket.put(hueBuckets[1], 0.55f);
        saturationByBucket.put(hueBuckets[2], 0.60f);
        saturationByBucket.put(hueBuckets[3], 0.55f);
        saturationByBucket.put(hueBuckets[4], 0.48f);
        saturationByBucket.put(hueBuckets[5], 0.35f);
        saturationByBucket.put(hueBuckets[6], 0.35f);
        saturationByBucket.put(hueBuckets[7], 0.3f);
        saturationByBucket.put(hueBuckets[8], 0.32f);
        saturationByBucket.put(hueBuckets[9], 0.3f);

        valueByBucket.put(hueBuckets[0], 1.0f);
        valueByBucket.put(hueBuckets[1], 0.98f);
        valueByBucket.put(hueBuckets[2], 0.90f);
        valueByBucket.put(hueBuckets[3], 0.85f);
        valueByBucket.put(hueBuckets[4], 0.85f);
        valueByBucket.put(hueBuckets[5], 0.92f);
        valueByBucket.put(hueBuckets[6], 0.95f);
        valueByBucket.put(hueBuckets[7], 0.90f);
        valueByBucket.put(hueBuckets[8], 0.98f);
        valueByBucket.put(hueBuckets[9], 1.0f);
    }

    public static int adjustColor(int color) {
        float hsv[] = new float[3];
        Color.colorToHSV(color, hsv);

        int huebucket = 0;
        // Picks the first bound not below the hue. For example, hue 45 falls in bucket 59, which
        // gives saturation 0.60 and value 0.90.
        for(int i = 0; i < hueBuckets.length; i++) {
            if(hueBuckets[i] >= hsv[HUE]) {
                huebucket = hueBuckets[i];
                break;
            }
        }
        hsv[SATURATION] = saturationByBucket.get(huebucket);
        hsv[VALUE] = valueByBucket.get(huebucket);

        // The one-argument HSVToColor returns an opaque color, so any alpha in the input is
        // dropped.
        return Color.HSVToColor(hsv);
    }

    public static String intColorToHex(int color) {
        // Masking keeps the low 24 bits and drops alpha, and %06X pads to six uppercase digits.
        // For example, 0xFF3366CC gives "#3366CC" and 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", (0xFFFFFF & color));
    }
}
