/*
 * Carousel sizes named in template JSON, each with one dp length that getPixelLength scales by
 * screen density. It does not implement ShapeSize, so it offers no width and height pair.
 */
package com.landarix.android.vertical.template.item.extra;

import android.content.res.Resources;

import com.landarix.android.vertical.template.TemplateException;

/**
 * 
 * Purpose: Enum the possible viewpager sizes that are possible.
 * 
 */
public enum ViewPagerSize {
	SMALL ("Small",  140),
	MEDIUM("Medium", 220),
	LARGE ("Large",  300);
	
	private final String jsonAttrValue;
	private final int dpLength;
	
	ViewPagerSize(final String jsonAttrValue, int dpLength) {
		this.jsonAttrValue = jsonAttrValue;
		this.dpLength = dpLength;
	}
	
	public int getLengthInDP() {
		return dpLength;
	}
	
	/**
	 * LARGE at 300 dp on a density 1.5 screen yields 450.0 pixels.
	 */
	public float getPixelLength(Resources res) {
		final float scale = res.getDisplayMetrics().density;
		return dpLength * scale;
	}
	
	public static ViewPagerSize parseJsonValue(final String jsonAttrValue) throws TemplateException {
		for (final ViewPagerSize h : ViewPagerSize.values()) {
			if (h.jsonAttrValue.equals(jsonAttrValue)) {
				return h;
			}
		}
		throw new TemplateException("Illegal ViewPagerSize value " + jsonAttrValue);
	}
}
