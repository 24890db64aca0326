/*
 * Builds the XStream for a say search response, whose root is read by a hand-written converter
 * rather than by field mapping. The converter copies the root's attributes into a new
 * SaySearchResponse. It then walks the children and hands each known group (artists,
 * tracks_grouped, albums, lyric_matches) to XStream through convertAnother, recording the order in
 * which the groups arrived. The augmentors and paging mappings set up in newXStream are what those
 * nested reads use for ArtistGroup, SearchedTrackGroup, AlbumGroup and LyricMatchGroup.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.model.AlbumGroup;
import com.miderio.serviceapi.model.ArtistGroup;
import com.miderio.serviceapi.model.LyricMatchGroup;
import com.miderio.sdk.model.SearchedTrackGroup;
import com.miderio.serviceapi.response.SaySearchResponse;
import com.miderio.sdk.response.SaySearchResponse.GroupType;
import com.miderio.serviceapi.response.TextSearchResponse;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class SaySearchResponseXStreamFactory extends XStreamFactoryAbsBase {

    @Override
    public com.thoughtworks.xstream.XStream newXStream() {
        com.thoughtworks.xstream.XStream xstream = super.newXStream();

        // The custom converter reads every attribute and child itself, so the field aliases below
        // this line do not apply to SaySearchResponse.
        xstream.registerConverter(new SaySearchResponseConverter());

        xstream.alias("melodis", SaySearchResponse.class);

        // The converter handles only the root; these augmentors configure the group classes it
        // delegates to, so removing one changes how that nested group is read.
        new SearchedTrackGroupXStreamAugmentor().augment(xstream);
        new ArtistGroupXStreamAugmentor().augment(xstream);
        xstream.aliasField("tracks_grouped", SaySearchResponse.class, "tracksGrouped");
        // Paging is mapped per class, so AlbumGroup and LyricMatchGroup each get their own
        // PaginatedXStreamAugmentor.
        new PaginatedXStreamAugmentor(AlbumGroup.class).augment(xstream);
        new AlbumGroupXStreamAugmentor().augment(xstream);
        // This alias targets TextSearchResponse, not SaySearchResponse; it has no effect on the
        // converter's reading of "lyric_matches".
        xstream.aliasField("lyric_matches", TextSearchResponse.class, "lyricMatches");
        new PaginatedXStreamAugmentor(LyricMatchGroup.class).augment(xstream);
        new LyricMatchesXStreamAugmentor().augment(xstream);

        return xstream;
    }

    /**
     * Reads only; marshal writes nothing, so serializing a SaySearchResponse produces an empty
     * element.
     */
    private class SaySearchResponseConverter implements Converter {

        /**
         * Matches the exact class only, so a subclass of SaySearchResponse is not read by this
         * converter.
         */
        @Override
        public boolean canConvert(@SuppressWarnings("rawtypes") Class c) {
            return  SaySearchResponse.class == c;
        }

        @Override
        public void marshal(Object o, HierarchicalStreamWriter writer,
                MarshallingContext context) {

        }

        @Override
        public Object unmarshal(HierarchicalStreamReader reader,
                UnmarshallingContext context) {

            // Built with the no-argument constructor; every field not set below keeps that
            // constructor's value.
            SaySearchResponse saySearchResponse = new SaySearchResponse();
            // A missing attribute makes getAttribute return null, and that null goes straight to
            // the setter.
            saySearchResponse.setSearchId(reader.getAttribute("search_id"));
            // Every attribute is passed on as the raw string, with no parsing or default value.
            saySearchResponse.setContentType(reader.getAttribute("content_type"));
            saySearchResponse.setMessageType(reader.getAttribute("message_type"));
            saySearchResponse.setMessagePersistence(reader.getAttribute("message_persistence"));
            saySearchResponse.setMessageInlineTitleTop(reader.getAttribute("message_inline_title_top"));
            saySearchResponse.setMessageInlineTitleBottom(reader.getAttribute("message_inline_title_bottom"));
            saySearchResponse.setMessageInlineTextTop(reader.getAttribute("message_inline_text_top"));
            saySearchResponse.setMessageInlineTextBottom(reader.getAttribute("message_inline_text_bottom"));
            saySearchResponse.setMessageInlineMoreTipsAnchorTop(reader.getAttribute("message_inline_more_tips_anchor_top"));
            saySearchResponse.setMessageInlineMoreTipsAnchorBottom(reader.getAttribute("message_inline_more_tips_anchor_bottom"));

            // Children are read in document order, and each group type is appended as it is met,
            // so the response keeps the server's group order. Unknown children are skipped, but
            // moveUp still runs so the reader stays balanced.
            while(reader.hasMoreChildren()) {
                reader.moveDown();

                String name = reader.getNodeName();

                // Names are compared exactly and case-sensitively. For children tracks_grouped,
                // artists, albums in that order, the ordered group types come out as TRACK,
                // ARTIST, ALBUM.
                if("artists".equals(name)) {

                    // A repeated element overwrites the earlier group but appends its type a
                    // second time.
                    saySearchResponse.setArtistGroup((ArtistGroup) context.convertAnother(saySearchResponse,
                            ArtistGroup.class));
                    saySearchResponse.addOrderedGroupType(GroupType.ARTIST);

                } else if("tracks_grouped".equals(name)) {

                    // convertAnother reads the current child's content as the given class, using
                    // the mappings registered on this XStream; the reader must already be inside
                    // the child, which moveDown ensured.
                    saySearchResponse.setTracksGrouped((SearchedTrackGroup) context.convertAnother(saySearchResponse,
                            SearchedTrackGroup.class));
                    saySearchResponse.addOrderedGroupType(GroupType.TRACK);

                } else if("albums".equals(name)) {

                    saySearchResponse.setAlbums((AlbumGroup) context.convertAnother(saySearchResponse,
                            AlbumGroup.class));
                    saySearchResponse.addOrderedGroupType(GroupType.ALBUM);

                } else if("lyric_matches".equals(name)) {

                    saySearchResponse.setLyricMatches((LyricMatchGroup) context.convertAnother(saySearchResponse,
                            LyricMatchGroup.class));
                    saySearchResponse.addOrderedGroupType(GroupType.LYRIC_MATCH);

                }

                reader.moveUp();
            }

            // Children other than the four known names leave no trace in the result; a body with
            // none of them yields a response with only its attributes set and no group types.
            return saySearchResponse;
        }
    }
}
