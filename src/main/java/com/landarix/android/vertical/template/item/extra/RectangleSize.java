/*
 * Fixed rectangle frame sizes that template JSON names by a string. Each converts its
 * density-independent width and height to pixels. parseJsonValue maps the JSON string to a
 * constant, and the ShapeSize methods scale by screen density, so callers can size any shape frame
 * through the interface.
 */
package com.landarix.android.vertical.template.item.extra;

import android.content.res.Resources;

import com.landarix.android.vertical.template.TemplateException;

/**
 *
 * Purpose: Enum the rectangle sizes that are possible.
 *
 */
public enum RectangleSize implements ShapeSize {
    SMALL("Small", 64, 96),
    MEDIUM("Medium", 128, 192);


    private final String jsonAttrValue;
    private final int dpWidth;
    private final int dpHeight;

    RectangleSize( final String jsonAttrValue, int dpWidth, int dpHeight) {
        this.jsonAttrValue = jsonAttrValue;
        this.dpWidth = dpWidth;
        this.dpHeight = dpHeight;
    }

    public int getWidthLengthInDP() {
        return dpWidth;
    }
    public int getHeightLengthInDP() {
        return dpHeight;
    }

    @Override
    public float getWidthPixelLength(Resources res) {
        // Pixels are dp times density, so MEDIUM's 128 dp width on a density 2.0 screen gives
        // 256.0 pixels.
        final float scale = res.getDisplayMetrics().density;
        return dpWidth * scale;
    }
    @Override
    public float getHeightPixelLength(Resources res) {
        final float scale = res.getDisplayMetrics().density;
        return dpHeight * scale;
    }

    /**
     * The match is exact and case-sensitive, so "small" fails, and an unmatched or null value
     * throws TemplateException.
     */
    public static RectangleSize parseJsonValue(final String jsonAttrValue) throws TemplateException {
        for (final RectangleSize h : RectangleSize.values()) {
            if (h.jsonAttrValue.equals(jsonAttrValue)) {
                return h;
            }
        }
        throw new TemplateException("Illegal RectangleSize value " + jsonAttrValue);
    }
}
