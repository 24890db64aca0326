/*
 * Picks the color to show for a calendar color and formats colors as hex strings. A fixed lookup
 * table, filled once in the static initializer and only read afterwards, maps known input colors
 * to replacement colors. getDisplayColor consults the table first and otherwise adjusts bright
 * colors through the HSV model of android.graphics.Color.
 */
package com.landarix.android.domain.calendar.util;

import android.graphics.Color;

import java.util.HashMap;

public class CalendarColorUtil {

    /**
     * Keys are input colors and values are their replacements; several keys share the same
     * replacement value.
     */
    private static final HashMap<Integer, Integer> sUpdatedColors;

    static {
        sUpdatedColors = new HashMap<>();
        sUpdatedColors.put(-509406, -2818048);
        sUpdatedColors.put(-370884, -765666);
        sUpdatedColors.put(-35529, -1086464);
        sUpdatedColors.put(-21178, -1010944);
        sUpdatedColors.put(-339611, -606426);
        sUpdatedColors.put(-267901, -1784767);
        sUpdatedColors.put(-4989844, -4142541);
        sUpdatedColors.put(-8662712, -8604862);
        sUpdatedColors.put(-15292571, -16023485);
        sUpdatedColors.put(-12396910, -16738680);
        sUpdatedColors.put(-7151168, -13388167);
        sUpdatedColors.put(-6299161, -16540699);
        sUpdatedColors.put(-6306073, -12417548);
        sUpdatedColors.put(-11958553, -12627531);
        sUpdatedColors.put(-6644481, -8812853);
        sUpdatedColors.put(-4613377, -5005861);
        sUpdatedColors.put(-5997854, -6395473);
        sUpdatedColors.put(-3312410, -7461718);
        sUpdatedColors.put(-3365204, -5434281);
        sUpdatedColors.put(-618062, -2614432);
        sUpdatedColors.put(-3118236, -1672077);
        sUpdatedColors.put(-5475746, -8825528);
        sUpdatedColors.put(-4013374, -10395295);
        sUpdatedColors.put(-3490369, -5792882);
        sUpdatedColors.put(-2350809, -2818048);
        sUpdatedColors.put(-18312, -765666);
        sUpdatedColors.put(-272549, -606426);
        sUpdatedColors.put(-11421879, -16023485);
        sUpdatedColors.put(-8722497, -13388167);
        sUpdatedColors.put(-12134693, -16540699);
        sUpdatedColors.put(-11238163, -12627531);
        sUpdatedColors.put(-5980676, -8812853);
        sUpdatedColors.put(-2380289, -7461718);
        sUpdatedColors.put(-30596, -1672077);
        sUpdatedColors.put(-1973791, -10395295);
        sUpdatedColors.put(-2883584, -2818048);
        sUpdatedColors.put(-831459, -765666);
        sUpdatedColors.put(-1152256, -1086464);
        sUpdatedColors.put(-1076736, -1010944);
        sUpdatedColors.put(-672219, -606426);
        sUpdatedColors.put(-1914036, -1784767);
        sUpdatedColors.put(-4208334, -4142541);
        sUpdatedColors.put(-8670655, -8604862);
        sUpdatedColors.put(-16089278, -16023485);
        sUpdatedColors.put(-16738937, -16738680);
        sUpdatedColors.put(-16606492, -16540699);
        sUpdatedColors.put(-12483341, -12417548);
        sUpdatedColors.put(-12624727, -12627531);
        sUpdatedColors.put(-8878646, -8812853);
        sUpdatedColors.put(-5071654, -5005861);
        sUpdatedColors.put(-7527511, -7461718);
        sUpdatedColors.put(-5500074, -5434281);
        sUpdatedColors.put(-2680225, -2614432);
        sUpdatedColors.put(-1737870, -1672077);
        sUpdatedColors.put(-8891321, -8825528);
        sUpdatedColors.put(-10263709, -10395295);
    }

    /**
     * Return the color to display: the mapped color if known, otherwise the color darkened when too bright
     * @param color the calendar color
     * @return the color to display
     */
    public static int getDisplayColor(int color) {
        // A table hit wins outright and skips the brightness adjustment.
        if (sUpdatedColors.containsKey(color)) {
            return sUpdatedColors.get(color);
        }

        // A color that is already a replacement value is returned unchanged, so passing a display
        // color through again does not darken it; containsValue scans every entry.
        if (sUpdatedColors.containsValue(color)) {
            return color;
        }

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        // Only colors whose HSV value exceeds 0.79 are adjusted: saturation rises by 30 percent,
        // capped at 1, and value drops by 20 percent, so (h, 0.5, 0.9) becomes (h, 0.65, 0.72).
        if (hsv[2] > 0.79f) {
            hsv[1] = Math.min(hsv[1] * 1.3f, 1f);
            hsv[2] = hsv[2] * 0.8f;
        }
        // The original alpha is passed back in because colorToHSV keeps only hue, saturation and
        // value.
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static String intColorToHex(int intColor) {
        // Masking drops the alpha byte so only six hex digits remain, for example 0xFF336699
        // becomes #336699; %06X pads with leading zeros and prints upper case.
        int color = intColor & 0x00FFFFFF;
        return String.format("#%06X", color);
    }
}
