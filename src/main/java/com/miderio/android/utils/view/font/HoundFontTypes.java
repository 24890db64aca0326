/*
 * Holds the typeface names the widgets accept and registers each one against a Roboto asset file
 * in HoundFontUtils' shared map. initBase maps five names. initHound runs initBase first and then
 * overwrites some entries, because the last put wins. After initHound, HOUND_MEDIUM points to
 * Roboto-Medium and HOUND_BOLD to Roboto-Bold instead of their base files. One of these must run
 * before any widget asks for these names, or the lookup throws.
 */
package com.miderio.android.utils.view.font;

public class HoundFontTypes {

    public static final String HOUND_REGULAR = "Hound-Regular";
    public static final String HOUND_MEDIUM = "Hound-Medium";
    public static final String HOUND_BOLD = "Hound-Bold";
    public static final String HOUND_ITALIC = "Hound-Italic";
    public static final String HOUND_LIGHT = "Hound-Light";
    public static final String HOUND_LIGHT_ITALIC = "Hound-Light-Italic";

    public static final String HOUND_NORMAL = "Hound-Normal";
    public static final String HOUND_HEAVY = "Hound-Heavy";
    public static final String HOUND_NORMAL_ITALIC = "Hound-Normal-Italic";

    /**
     * Both deprecated static entry points just create an instance and run the matching instance
     * method.
     */
    @Deprecated
    public static void init() {
        new HoundFontTypes().initBase();
    }

    @Deprecated
    public static void initHound2() {
        new HoundFontTypes().initHound();
    }

    public void initBase() {
        HoundFontUtils.addTypefaceMapping(HOUND_NORMAL, "fonts/Roboto-Light.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_MEDIUM, "fonts/Roboto-Regular.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_BOLD, "fonts/Roboto-Medium.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_HEAVY, "fonts/Roboto-Bold.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_NORMAL_ITALIC, "fonts/Roboto-Light-Italic.ttf");
    }

    public void initHound() {
        initBase();

        HoundFontUtils.addTypefaceMapping(HOUND_REGULAR, "fonts/Roboto-Regular.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_MEDIUM, "fonts/Roboto-Medium.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_BOLD, "fonts/Roboto-Bold.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_ITALIC, "fonts/Roboto-Italic.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_LIGHT, "fonts/Roboto-Light.ttf");
        HoundFontUtils.addTypefaceMapping(HOUND_LIGHT_ITALIC, "fonts/Roboto-Light-Italic.ttf");
    }
}
