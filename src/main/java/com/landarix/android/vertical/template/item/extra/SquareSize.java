/*
 * Square frame sizes parsed from a template JSON string, each holding one dp side length that is
 * converted to pixels by screen density. The ShapeSize width and height both come from
 * getPixelLength, so the frame stays square.
 */
package com.landarix.android.vertical.template.item.extra;

import android.content.res.Resources;

import com.landarix.android.vertical.template.TemplateException;

/**
 * 
 * Purpose: Enum the square sizes that are possible.
 * 
 */
public enum SquareSize implements ShapeSize {
	SMALL("Small", 64),
	MEDIUM("Medium", 128);
	
	
	private final String jsonAttrValue;
	private final int dpLength;
	
	SquareSize(final String jsonAttrValue, int dpLength) {
		this.jsonAttrValue = jsonAttrValue;
		this.dpLength = dpLength;
	}
	
	public int getLengthInDP() {
		return dpLength;
	}
	
	public float getPixelLength(Resources res) {
		final float scale = res.getDisplayMetrics().density;
		return dpLength * scale;
	}
	
	/**
	 * The match is exact and case-sensitive; anything else, null included, throws
	 * TemplateException.
	 */
	public static SquareSize parseJsonValue(final String jsonAttrValue) throws TemplateException {
		for (final SquareSize h : SquareSize.values()) {
			if (h.jsonAttrValue.equals(jsonAttrValue)) {
				return h;
			}
		}
		throw new TemplateException("Illegal SquareSize value " + jsonAttrValue);
	}

	@Override
	public float getWidthPixelLength(Resources res) {
		return getPixelLength(res);
	}

	@Override
	public float getHeightPixelLength(Resources res) {
		return getPixelLength(res);
	}
}
