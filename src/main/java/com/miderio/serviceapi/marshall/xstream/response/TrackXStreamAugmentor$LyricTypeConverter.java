/*
 * Turns a lyric type string into the AlignedLyrics.Lyric.Type whose asApiString matches it
 * exactly, checking the values one by one in declaration order.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.model.AlignedLyrics;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

public final class TrackXStreamAugmentor$LyricTypeConverter extends AbstractSingleValueConverter {
	@Override
	public final boolean canConvert(Class type) {
		return type == AlignedLyrics.Lyric.Type.class;
	}

	@Override
	public final Object fromString(final String str) {
		for (AlignedLyrics.Lyric.Type type : AlignedLyrics.Lyric.Type.values()) {
			if (type.asApiString().equals(str)) {
				return type;
			}
		}

		// If no value matches, or the input is null, the result is null rather than an exception.
		return null;
	}
}
