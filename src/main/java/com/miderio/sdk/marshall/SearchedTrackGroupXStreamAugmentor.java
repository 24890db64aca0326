/*
 * Registers reading of grouped track results through two hand-written converters. The outer
 * converter builds a SearchedTrackGroup from the paging attributes and the track_name_group
 * children. The inner converter builds each TrackNameGroup from its track_name attribute and its
 * artist_name_group children. Artist name groups are read by reflection using the alias and
 * attribute mapping registered here, and the track augmentor's mappings are applied last.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.SearchedTrackGroup;
import com.miderio.sdk.model.SearchedTrackGroup.TrackNameGroup;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class SearchedTrackGroupXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {
        xstream.alias("tracks_grouped", SearchedTrackGroup.class);

        // This converter takes over SearchedTrackGroup, so its paging fields are parsed by hand
        // rather than through attribute mappings.
        xstream.registerConverter(new SearchedTrackGroupConverter());
        
        xstream.alias("track_name_group", SearchedTrackGroup.TrackNameGroup.class);

        xstream.registerConverter(new TrackNameGroupConverter());
        
        xstream.alias("artist_name_group", SearchedTrackGroup.TrackNameGroup.ArtistNameGroup.class);

        xstream.useAttributeFor(SearchedTrackGroup.TrackNameGroup.ArtistNameGroup.class, "artistName");
        xstream.aliasAttribute(SearchedTrackGroup.TrackNameGroup.ArtistNameGroup.class, "artistName", "artist_name");
        
        new TrackXStreamAugmentor().augment(xstream);
	}
	
	/**
	 * Parses an optional integer attribute: a missing attribute gives 0 and "3" gives 3, while a
	 * non-numeric value throws NumberFormatException from Integer.parseInt.
	 */
	private int safeParse(String value) {
		return value != null ? Integer.parseInt(value) : 0;
	}
	
	private class SearchedTrackGroupConverter implements Converter {

		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class c) {
			return c == SearchedTrackGroup.class;
		}

		@Override
		public void marshal(Object o, HierarchicalStreamWriter writer,
				MarshallingContext context) {
			
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader reader,
				UnmarshallingContext context) {
			String nodeName = reader.getNodeName();
			
			// For any element not named tracks_grouped this returns null, so the caller receives
			// null instead of a group.
			if ("tracks_grouped".equals(nodeName)) {
				return readTracksGrouped(reader, context);
			}
			return null;
		}

		private SearchedTrackGroup readTracksGrouped(
				HierarchicalStreamReader reader, UnmarshallingContext context) {

			SearchedTrackGroup result = new SearchedTrackGroup();
			
			// Each paging value falls back to 0 when its attribute is missing; for example, a
			// reply without total_pages yields totalPages 0.
			result.setCurrentPage(safeParse(reader.getAttribute("current_page")));
			result.setRecordsEnd(safeParse(reader.getAttribute("records_end")));
			result.setTotalRecords(safeParse(reader.getAttribute("total_records")));
			result.setTotalPages(safeParse(reader.getAttribute("total_pages")));
			result.setRecordsPerPage(safeParse(reader.getAttribute("records_per_page")));
			result.setRecordsStart(safeParse(reader.getAttribute("records_start")));
			
			// Children are read in document order and appended in that order. Each moveDown is
			// matched by a moveUp, and children other than track_name_group are skipped.
			while(reader.hasMoreChildren()){
				reader.moveDown();
				
				String nodeName = reader.getNodeName();
				if ("track_name_group".equals(nodeName)) {
					TrackNameGroup tn = (TrackNameGroup) context.convertAnother(result, TrackNameGroup.class);
					result.addTrackNameGroup(tn);
				}
				
				reader.moveUp();
			}
			
			return result;
		}
		
	}
	
	private class TrackNameGroupConverter implements Converter {

		@Override
		public boolean canConvert(@SuppressWarnings("rawtypes") Class c) {
			return c == TrackNameGroup.class;
		}

		@Override
		public void marshal(Object o, HierarchicalStreamWriter writer,
				MarshallingContext context) {
			
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader reader,
				UnmarshallingContext context) {
			
			String nodeName = reader.getNodeName();
			
			if ("track_name_group".equals(nodeName)) {
				return readTrackNameGroup(reader, context);
			}
			
			return null;
		}

		private TrackNameGroup readTrackNameGroup(
				HierarchicalStreamReader reader, UnmarshallingContext context) {
			TrackNameGroup trackNameGroup = new TrackNameGroup();
			// track_name is copied as it stands and stays null when the attribute is absent.
			trackNameGroup.setTrackName(reader.getAttribute("track_name"));
			
			while(reader.hasMoreChildren()){
				reader.moveDown();
				
				String nodeName = reader.getNodeName();
				if ("artist_name_group".equals(nodeName)) {
					// ArtistNameGroup has no custom converter here, so it is read by reflection,
					// with artist_name mapped to artistName.
					TrackNameGroup.ArtistNameGroup ang = (TrackNameGroup.ArtistNameGroup) context.convertAnother(trackNameGroup, TrackNameGroup.ArtistNameGroup.class);
					trackNameGroup.addArtistNameGroup(ang);
				}
				
				reader.moveUp();
			}
			
			return trackNameGroup;
		}
		
	}

}
