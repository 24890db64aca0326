/*
 * Softens a calendar color by keeping its hue and replacing its saturation and value with fixed
 * numbers. It picks those numbers by which hue bucket the hue falls into. The two static
 * SparseArrays are filled once in the static initializer and are keyed by the same bucket bounds,
 * so a bound taken from hueBuckets always finds an entry. A second helper formats a color int as a
 * six-digit hex string.
 */
package com.landarix.android.vertical.calendar.util;

import android.graphics.Color;
import android.util.SparseArray;

public class CalendarColorUtils {
    /**
     * These are the inclusive upper bounds of the hue ranges, kept in ascending order because the
     * lookup scans from the start and stops at the first bound that fits.
     */
    private static final int[] hueBuckets = {19, 39, 59, 99, 199, 219, 299, 319, 339, 360};
    private final static SparseArray<Float> saturationByBucket = new SparseArray<>(hueBuckets.length);
    private final static SparseArray<Float> valueByBucket = new SparseArray<>(hueBuckets.length);

    private static final int HUE = 0;
    private static final int SATURATION = 1;
    private static final int VALUE = 2;

    static {
        // saturation
        saturationByBucket.put(hueBuckets[0], 0.5f);
        saturationByBucket.put(hueBuckets[1], 0.55f);
        saturationByBucket.put(hueBuckets[2], 0.6f);
        saturationByBucket.put(hueBuckets[3], 0.55f);
        saturationByBucket.put(hueBuckets[4], 0.48f);
        saturationByBucket.put(hueBuckets[5], 0.35f);
        saturationByBucket.put(hueBuckets[6], 0.35f);
        saturationByBucket.put(hueBuckets[7], 0.3f);
        saturationByBucket.put(hueBuckets[8], 0.32f);
        saturationByBucket.put(hueBuckets[9], 0.3f);

        // value
        valueByBucket.put(hueBuckets[0], 1.0f);
        valueByBucket.put(hueBuckets[1], 0.98f);
        valueByBucket.put(hueBuckets[2], 0.9f);
        valueByBucket.put(hueBuckets[3], 0.85f);
        valueByBucket.put(hueBuckets[4], 0.85f);
        valueByBucket.put(hueBuckets[5], 0.92f);
        valueByBucket.put(hueBuckets[6], 0.95f);
        valueByBucket.put(hueBuckets[7], 0.9f);
        valueByBucket.put(hueBuckets[8], 0.98f);
        valueByBucket.put(hueBuckets[9], 1.0f);
    }

    public static int adjustColor(int calendarColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(calendarColor, hsv);

        int hueBucketValue = 0;
        for (int i = 0; i < hueBuckets.length; i++) {
            // The first bound at or above the hue wins. For example, hue 45 passes 19 and 39,
            // stops at 59, and gives saturation 0.6 and value 0.9. colorToHSV yields hues in [0,
            // 360), so the last bound of 360 catches every hue.
            if (hueBuckets[i] >= hsv[HUE]) {
                hueBucketValue = hueBuckets[i];
                break;
            }
        }

        // The Float is auto-unboxed here, which works because the key came from hueBuckets and
        // every bound was put in both arrays.
        hsv[SATURATION] = saturationByBucket.get(hueBucketValue);
        hsv[VALUE] = valueByBucket.get(hueBucketValue);

        return Color.HSVToColor(hsv);
    }

    public static String intColorToHex(int colorInt) {
        // Masking to the low 24 bits drops alpha, so 0xFF3366CC gives "#3366CC" and small values
        // are zero-padded to six digits.
        return String.format("#%06X", (0xFFFFFF & colorInt));
    }
}
