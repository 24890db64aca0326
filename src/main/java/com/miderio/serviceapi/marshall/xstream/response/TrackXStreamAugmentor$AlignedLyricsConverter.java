/*
 * Reads an aligned_lyrics element into AlignedLyrics, taking the duration, ref, expiration and
 * offset values from attributes and each lyric child from nested elements.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.model.AlignedLyrics;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public final class TrackXStreamAugmentor$AlignedLyricsConverter implements Converter {
	@Override
	public final boolean canConvert(final Class clazz) {
		return AlignedLyrics.class == clazz;
	}

	@Override
	public final Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context) {
		AlignedLyrics al = null;
		// If the current element is not aligned_lyrics, nothing is read and null is returned.
		if ("aligned_lyrics".equals(reader.getNodeName())) {
			al = new AlignedLyrics();

			{
				final String durAttr = reader.getAttribute("duration");
				if (durAttr != null) {
					// Attributes that are absent leave the setter uncalled. A value that is
					// present but not a number makes Float.parseFloat throw NumberFormatException.
					// For example, duration="183.5" sets 183.5f.
					al.setDuration(Float.parseFloat(durAttr));
				}
			}
			{
				// ref is set even when the attribute is missing, in which case the value is null.
				String ref = reader.getAttribute("ref");
				al.setRef(ref);
			}
			{
				final String expirtaionAttr = reader.getAttribute("expiration");
				if (expirtaionAttr != null) {
					al.setExpiration(Float.parseFloat(expirtaionAttr));
				}
			}
			{
				final String offsetAttr = reader.getAttribute("offset");
				if (offsetAttr != null) {
					al.setOffset(Float.parseFloat(offsetAttr));
				}
			}

			// Only lyric children are converted, in document order, through the Lyric mappings.
			// Any other child element is entered and left without being read.
			while (reader.hasMoreChildren()) {
				reader.moveDown();
				final String name = reader.getNodeName();
				if ("lyric".equals(name)) {
					final AlignedLyrics.Lyric lyric = (AlignedLyrics.Lyric)context.convertAnother(al, AlignedLyrics.Lyric.class);
					al.addLyric(lyric);
				}
				reader.moveUp();
			}
		}
		return al;
	}

	@Override
	public final void marshal(final Object obj, final HierarchicalStreamWriter writer, final MarshallingContext mc) {
	}
}
