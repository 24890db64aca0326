/*
 * Registers a converter that turns an albums element into a paged AlbumGroup, then installs the
 * album mapping used for each child. unmarshal checks the root name and delegates to readAlbums,
 * which copies the paging attributes through safeParse and collects album children in document
 * order. The converter is an inner class so that it can call the outer instance's safeParse.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Album;
import com.miderio.sdk.model.AlbumGroup;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class AlbumGroupXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
		xstream.registerConverter(new AlbumsConverter());
		new AlbumXStreamAugmentor().augment(xstream);
	}
	
	/**
	 * An absent attribute becomes 0. Present but non-numeric text makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private int safeParse(String str) {
		return str == null ? 0 : Integer.parseInt(str);
	}
	
	private class AlbumsConverter implements Converter {

		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class cls) {
			return AlbumGroup.class == cls;
		}

		@Override
		public void marshal(Object object, HierarchicalStreamWriter writer, MarshallingContext context) {
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
			Object obj = null;
			String nodeName = reader.getNodeName();
			
			if ("albums".equals(nodeName)) {
				obj = readAlbums(reader, context);
			}
			
			return obj;
		}
		
		private AlbumGroup readAlbums(HierarchicalStreamReader reader, UnmarshallingContext context) {
			AlbumGroup response = new AlbumGroup();
			// For example, albums current_page="2" total_pages="5" sets currentPage to 2 and
			// totalPages to 5, while records_end and the other missing counts stay 0.
			response.setCurrentPage(safeParse(reader.getAttribute("current_page")));
			response.setRecordsEnd(safeParse(reader.getAttribute("records_end")));
			response.setTotalRecords(safeParse(reader.getAttribute("total_records")));
			response.setTotalPages(safeParse(reader.getAttribute("total_pages")));
			response.setRecordsPerPage(safeParse(reader.getAttribute("records_per_page")));
			response.setRecordsStart(safeParse(reader.getAttribute("records_start")));
			// Only the exact text 1 counts as true, so show_trending="true" or a missing attribute
			// gives false.
			response.setShowTrending("1".equals(reader.getAttribute("show_trending")));
			
			while (reader.hasMoreChildren()) {
				reader.moveDown();
				String nodeName = reader.getNodeName();
				if ("album".equals(nodeName)) {
					// The AlbumGroup is passed as the parent, and the Album itself is built from
					// the aliases registered by AlbumXStreamAugmentor.
					Album a = (Album) context.convertAnother(response, Album.class);
					response.addAlbum(a);
				}
				// moveUp runs for every child, matched or not, so the reader stays at the albums
				// level; children other than album are skipped.
				reader.moveUp();
			}
			
			return response;
		}
	}

}
