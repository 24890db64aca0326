/*
 * Registers attribute mappings for tag elements, plus a converter that turns colour strings into
 * ints with Color.parseColor.
 */
package com.miderio.sdk.marshall;

import android.graphics.Color;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Tag;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.SingleValueConverter;

/**
 * Maps the attributes of a tag element to {@link Tag}: text, text_style, and the colours
 * text_color and background_color as "#RRGGBB" or "#AARRGGBB" (an unreadable colour becomes 0,
 * which tells the views to keep their own).
 */
public class TagXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.alias("tag", Tag.class);
		// Each field is read from an attribute. aliasAttribute renames the snake_case attribute to
		// the camelCase field, while text keeps its own name.
		xstream.useAttributeFor(Tag.class, "text");
		xstream.useAttributeFor(Tag.class, "textStyle");
		xstream.aliasAttribute(Tag.class, "textStyle", "text_style");
		xstream.useAttributeFor(Tag.class, "textColor");
		xstream.aliasAttribute(Tag.class, "textColor", "text_color");
		xstream.useAttributeFor(Tag.class, "backgroundColor");
		xstream.aliasAttribute(Tag.class, "backgroundColor", "background_color");
		ColorConverter colors = new ColorConverter();
		xstream.registerLocalConverter(com.miderio.serviceapi.model.Tag.class, "textColor", colors);
		xstream.registerLocalConverter(com.miderio.serviceapi.model.Tag.class, "backgroundColor", colors);
	}

	private static class ColorConverter implements SingleValueConverter {

		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class type) {
			// Only int or Integer targets use this converter.
			return type == int.class || type == Integer.class;
		}

		@Override
		public Object fromString(String str) {
			try {
				// Surrounding spaces are trimmed. Null or blank input becomes 0, and so does
				// anything parseColor rejects, such as "#12345". A six-digit "#FF0000" becomes
				// 0xFFFF0000 because it gets full alpha.
				return str == null || str.trim().isEmpty() ? 0 : Color.parseColor(str.trim());
			} catch (IllegalArgumentException e) {
				return 0;
			}
		}

		@Override
		public String toString(Object obj) {
			// Writes eight hex digits including alpha, so 0xFFFF0000 becomes "#FFFF0000" and a
			// parsed 0 becomes "#00000000".
			return String.format("#%08X", (Integer) obj);
		}
	}
}
