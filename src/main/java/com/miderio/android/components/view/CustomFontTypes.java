/*
 * Names the local font styles and binds each one to a Roboto file under assets/fonts through
 * CustomFontUtils. init must run before views ask for these styles; until then CustomFontUtils
 * knows none of them and leaves the views' typefaces unchanged.
 */
package com.miderio.android.components.view;

/**
 * The components' local font styles and the Roboto asset each one loads (the same font files
 * HoundFontTypes uses for the Hound names).
 */
public final class CustomFontTypes
{
    public static final String LIGHT = "light";
    public static final String LIGHT_ITALIC = "light_italic";
    public static final String REGULAR = "regular";
    public static final String ITALIC = "italic";
    public static final String MEDIUM = "medium";
    public static final String BOLD = "bold";
    public static final String CONDENSED_BOLD = "condensed_bold";

    private CustomFontTypes()
    {
    }

    /** Registers every local style with its font file under assets/fonts. */
    public static void init()
    {
        // Calling init again does no harm: each mapping is replaced and its cached typeface
        // dropped, so the file is loaded afresh on next use.
        CustomFontUtils.addTypefaceMapping(LIGHT, "fonts/Roboto-Light.ttf");
        CustomFontUtils.addTypefaceMapping(LIGHT_ITALIC, "fonts/Roboto-Light-Italic.ttf");
        CustomFontUtils.addTypefaceMapping(REGULAR, "fonts/Roboto-Regular.ttf");
        CustomFontUtils.addTypefaceMapping(ITALIC, "fonts/Roboto-Italic.ttf");
        CustomFontUtils.addTypefaceMapping(MEDIUM, "fonts/Roboto-Medium.ttf");
        CustomFontUtils.addTypefaceMapping(BOLD, "fonts/Roboto-Bold.ttf");
        CustomFontUtils.addTypefaceMapping(CONDENSED_BOLD, "fonts/RobotoCondensed-Bold.ttf");
    }
}
