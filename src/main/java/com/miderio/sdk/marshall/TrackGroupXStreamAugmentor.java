/*
 * Teaches an XStream instance to read a "tracks" element into a TrackGroup. Paging attributes
 * become ints, a show_trending flag becomes a boolean, and each "track" child is handed back to
 * XStream, which builds it as a Track using the mappings that TrackXStreamAugmentor adds. augment
 * installs both the group converter and the per-track mappings, so callers need only this one
 * augmentor for track lists, and it must run before parsing.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.Track;
import com.miderio.sdk.model.TrackGroup;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class TrackGroupXStreamAugmentor implements XStreamAugmentor {
    @Override
    public void augment(XStream xStream) {
        xStream.registerConverter(new TracksConverter());
        new TrackXStreamAugmentor().augment(xStream);
    }

    /**
     * Turns an optional numeric attribute into an int. A missing attribute gives 0, while text
     * that is not a whole number, such as "2.5", throws NumberFormatException from
     * Integer.parseInt.
     */
    private int safeParse(String s) {
        if (s != null) {
            return Integer.parseInt(s);
        } else {
            return 0;
        }
    }

    /**
     * Inner rather than static so that readTracks can call the enclosing instance's safeParse.
     */
    private class TracksConverter implements Converter {
        @Override
        public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter, MarshallingContext marshallingContext) {

        }

        @SuppressWarnings("rawtypes")
        @Override
        public boolean canConvert(Class aClass) {
            return TrackGroup.class == aClass;
        }

        @Override
        public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {

            // Any other element name yields null instead of a TrackGroup.
            if ("tracks".equals(reader.getNodeName())) {
                return readTracks(reader, context);
            }

            return null;
        }

        private TrackGroup readTracks(HierarchicalStreamReader reader, UnmarshallingContext context) {
            TrackGroup tracks = new TrackGroup();
            tracks.setCurrentPage(safeParse(reader.getAttribute("current_page")));
            tracks.setRecordsEnd(safeParse(reader.getAttribute("records_end")));
            tracks.setTotalRecords(safeParse(reader.getAttribute("total_records")));
            tracks.setTotalPages(safeParse(reader.getAttribute("total_pages")));
            tracks.setRecordsPerPage(safeParse(reader.getAttribute("records_per_page")));
            tracks.setRecordsStart(safeParse(reader.getAttribute("records_start")));

            // Only the exact text "1" sets the flag; "true", "0" or a missing attribute all leave
            // it false.
            tracks.setShowTrending("1".equals(reader.getAttribute("show_trending")));

            // Each moveDown is paired with a moveUp, even for children that are skipped, so the
            // reader is back on the tracks element before it checks for the next child.
            while (reader.hasMoreChildren()) {
                reader.moveDown();

                if ("track".equals(reader.getNodeName())) {
                    // Delegates to whatever converter XStream holds for Track, passing the group
                    // as the parent object.
                    Track t = (Track) context.convertAnother(tracks, Track.class);
                    tracks.addTrack(t);
                }

                reader.moveUp();
            }

            return tracks;
        }
    }
}
