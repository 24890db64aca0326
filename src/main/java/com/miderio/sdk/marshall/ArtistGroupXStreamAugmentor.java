/*
 * Registers a converter that reads an artists element into a paged ArtistGroup, and installs the
 * artist mapping that each child conversion needs. unmarshal accepts only a root named artists and
 * passes it to readArtists. readArtists reads six paging counts through safeParse, then a
 * show_trending flag, then every artist child in order.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Artist;
import com.miderio.sdk.model.ArtistGroup;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class ArtistGroupXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.registerConverter(new ArtistsConverter());
		// Must run on the same XStream so that convertAnother can build Artist objects; this also
		// brings in the tag, image and external link mappings.
		new ArtistXStreamAugmentor().augment(xstream);
	}

	/**
	 * A missing attribute gives 0, for example when records_start is absent. Non-numeric text such
	 * as abc throws NumberFormatException.
	 */
	private int safeParse(String str) {
		return str == null ? 0 : Integer.parseInt(str);
	}

	private class ArtistsConverter implements Converter {

		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class cls) {
			return ArtistGroup.class == cls;
		}

		@Override
		public void marshal(Object object, HierarchicalStreamWriter writer,
				MarshallingContext context) {
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader reader,
				UnmarshallingContext context) {
			Object obj = null;
			String nodeName = reader.getNodeName();

			// A root with any other name returns null, so the caller gets no ArtistGroup and no
			// exception.
			if ("artists".equals(nodeName)) {
				obj = readArtists(reader, context);
			}

			return obj;
		}

		private ArtistGroup readArtists(HierarchicalStreamReader reader,
				UnmarshallingContext context) {
			ArtistGroup response = new ArtistGroup();
			response.setCurrentPage(safeParse(reader
					.getAttribute("current_page")));
			response.setRecordsEnd(safeParse(reader.getAttribute("records_end")));
			response.setTotalRecords(safeParse(reader
					.getAttribute("total_records")));
			response.setTotalPages(safeParse(reader.getAttribute("total_pages")));
			response.setRecordsPerPage(safeParse(reader
					.getAttribute("records_per_page")));
			response.setRecordsStart(safeParse(reader
					.getAttribute("records_start")));
			// Only 1 means true; 0, true or an absent attribute all give false.
			response.setShowTrending("1".equals(reader
					.getAttribute("show_trending")));

			// moveUp runs for every child, matched or not, which keeps the reader at the artists
			// level; children other than artist are skipped.
			while (reader.hasMoreChildren()) {
				reader.moveDown();
				String nodeName = reader.getNodeName();
				if ("artist".equals(nodeName)) {
					response.addArtist((Artist) context.convertAnother(response,
							Artist.class));
				}
				reader.moveUp();
			}

			return response;
		}
	}

}
