/*
 * Adds to an XStream the reading of a lyric_matches element into a LyricMatchGroup. A custom
 * converter takes the paging numbers from attributes and hands each lyric_match child back to
 * XStream. XStream reads each child with the mappings from LyricMatchXStreamAugmentor, which is
 * applied in the same call.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.LyricMatch;
import com.miderio.sdk.model.LyricMatchGroup;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class LyricMatchesXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xs) {
		xs.registerConverter(new LyricMatchGroupConverter());
		new LyricMatchXStreamAugmentor().augment(xs);
	}

	/**
	 * Turns an optional integer attribute into an int: null gives 0, "12" gives 12, and
	 * non-numeric text throws NumberFormatException.
	 */
	private int safeParse(String p) {
		int retval = 0;
		if (p != null) {
			retval = Integer.parseInt(p);
		}
		return retval;
	}

	private class LyricMatchGroupConverter implements Converter {
		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class t) {
			return LyricMatchGroup.class == t;
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			// Returns null when the element is not named lyric_matches.
			return "lyric_matches".equals(hsr.getNodeName()) ? readLyricMatches(hsr, uc) : null;
		}

		@Override
		public void marshal(Object o, HierarchicalStreamWriter hsw,
				MarshallingContext mc) {

		}

		private LyricMatchGroup readLyricMatches(HierarchicalStreamReader hsr, UnmarshallingContext uc) {
			LyricMatchGroup v = new LyricMatchGroup();

			// Missing paging attributes default to 0 through safeParse, so a bare element yields a
			// group with every counter at zero.
			v.setCurrentPage(safeParse(hsr.getAttribute("current_page")));
			v.setRecordsEnd(safeParse(hsr.getAttribute("records_end")));
			v.setTotalRecords(safeParse(hsr.getAttribute("total_records")));
			v.setTotalPages(safeParse(hsr.getAttribute("total_pages")));
			v.setRecordsPerPage(safeParse(hsr.getAttribute("records_per_page")));
			v.setRecordsStart(safeParse(hsr.getAttribute("records_start")));

			while (hsr.hasMoreChildren()) {
				hsr.moveDown();

				// Only lyric_match children are converted and appended in order; others are
				// skipped with the paired moveDown and moveUp.
				if ("lyric_match".equals(hsr.getNodeName())) {
					v.addLyricMatch((LyricMatch) uc.convertAnother(v, LyricMatch.class));
				} 

				hsr.moveUp();
			}

			return v;

		}
	}

}
