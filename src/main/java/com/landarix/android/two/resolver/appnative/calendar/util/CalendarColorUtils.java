/*
 * Remaps a color to a saturation and brightness chosen by its hue, and formats colors as hex
 * strings. A static table maps hue ranges to saturation and value pairs; adjustColor keeps the hue
 * and replaces the other two from that table.
 */
package com.landarix.android.two.resolver.appnative.calendar.util;

import android.graphics.Color;
import android.util.SparseArray;

public class CalendarColorUtils {

    /**
     * Ascending upper hue bounds in degrees; each bound is also the key into both SparseArrays, so
     * all three must stay in step.
     */
    private static final int[] hueBuckets;
    private static final SparseArray<Float> saturationByBucket;
    private static final SparseArray<Float> valueByBucket;

    private static final int
            HUE = 0,
            SATURATION = 1,
            VALUE = 2;

    static {
        hueBuckets = new int[] {19, 39, 59, 99, 199, 219, 299, 319, 339, 360};
        saturationByBucket = new SparseArray<>(hueBuckets.length);
        valueByBucket = new SparseArray<>(hueBuckets.length);
        saturationByBucket.put(hueBuckets[0], 0.50f);
        saturationByBucket.put(hueBuckets[1], 0.55f);
        saturationByBucket.put(hueBuckets[2], 0.60f);
        saturationByBucket.put(hueBuckets[3], 0.55f);
        saturationByBucket.put(hueBuckets[4], 0.48f);
        saturationByBucket.put(hueBuckets[5], 0.35f);
        saturationByBucket.put(hueBuckets[6], 0.35f);
        saturationByBucket.put(hueBuckets[7], 0.30f);
        saturationByBucket.put(hueBuckets[8], 0.32f);
        saturationByBucket.put(hueBuckets[9], 0.30f);
        valueByBucket.put(hueBuckets[0], 1.00f);
        valueByBucket.put(hueBuckets[1], 0.98f);
        valueByBucket.put(hueBuckets[2], 0.90f);
        valueByBucket.put(hueBuckets[3], 0.85f);
        valueByBucket.put(hueBuckets[4], 0.85f);
        valueByBucket.put(hueBuckets[5], 0.92f);
        valueByBucket.put(hueBuckets[6], 0.95f);
        valueByBucket.put(hueBuckets[7], 0.90f);
        valueByBucket.put(hueBuckets[8], 0.98f);
        valueByBucket.put(hueBuckets[9], 1.00f);
    }

    public static int adjustColor(int rawColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(rawColor, hsv);

        // Picks the first bound at or above the hue, e.g. hue 45 lands in bucket 59, giving
        // saturation 0.60 and value 0.90. Hues from colorToHSV stay below 360, so the last bucket
        // catches the rest.
        int bucket = 0;
        for (int i = 0; i < hueBuckets.length; i++) {
            if (hueBuckets[i] >= hsv[HUE]) {
                bucket = hueBuckets[i];
                break;
            }
        }

        hsv[SATURATION] = saturationByBucket.get(bucket);
        hsv[VALUE] = valueByBucket.get(bucket);

        return Color.HSVToColor(hsv);
    }

    /**
     * Masks off alpha and pads to six hex digits, e.g. 0xFF00FF80 gives "#00FF80".
     */
    public static String intColorToHex(final int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }
}
