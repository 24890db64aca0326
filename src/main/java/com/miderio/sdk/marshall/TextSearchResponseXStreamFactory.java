/*
 * Builds the XStream instance for a text search reply and decodes its melodis root into
 * TextSearchResponse with a hand-written converter. The converter walks the root's children in
 * document order and hands artist, album, track and lyric match groups to nested conversions. It
 * records the order in which these groups appeared and collects search terms from a list
 * conversion. The paging and group augmentors run on the same instance, so each nested conversion
 * finds its element and attribute mappings.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamFactoryAbsBase;
import com.miderio.sdk.model.AlbumGroup;
import com.miderio.sdk.model.ArtistGroup;
import com.miderio.sdk.model.LyricMatchGroup;
import com.miderio.sdk.model.TrackGroup;
import com.miderio.sdk.response.TextSearchResponse;
import com.miderio.sdk.response.TextSearchResponse.GroupType;
import com.miderio.sdk.response.TextSearchResponse.SearchTerm;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.List;

public class TextSearchResponseXStreamFactory extends XStreamFactoryAbsBase {

    @Override
    public com.thoughtworks.xstream.XStream newXStream() {
        com.thoughtworks.xstream.XStream xstream = super.newXStream();

        // Once this converter is registered, the root's children are read by name inside it rather
        // than through the field aliases set below.
        xstream.registerConverter(new TextSearchResponseConverter());

        xstream.alias("melodis", TextSearchResponse.class);
        
        xstream.aliasField("search_terms", TextSearchResponse.class, "searchTerms");
        // Each search_term child becomes a SearchTerm whose text field comes from the text
        // attribute. This alias is what lets the List conversion in the converter produce
        // SearchTerm objects.
        xstream.alias("search_term", TextSearchResponse.SearchTerm.class);
        xstream.useAttributeFor(TextSearchResponse.SearchTerm.class, "text");
        new PaginatedXStreamAugmentor(TrackGroup.class).augment(xstream);
        new TrackGroupXStreamAugmentor().augment(xstream);
        new PaginatedXStreamAugmentor(AlbumGroup.class).augment(xstream);
        new AlbumGroupXStreamAugmentor().augment(xstream);
        new PaginatedXStreamAugmentor(ArtistGroup.class).augment(xstream);
        new ArtistGroupXStreamAugmentor().augment(xstream);
        xstream.aliasField("lyric_matches", TextSearchResponse.class, "lyricMatches");
        new PaginatedXStreamAugmentor(LyricMatchGroup.class).augment(xstream);
        new LyricMatchesXStreamAugmentor().augment(xstream);
        
        return xstream;
    }

    private class TextSearchResponseConverter implements Converter {

        @Override
        public boolean canConvert(@SuppressWarnings("rawtypes") Class c) {
            return  TextSearchResponse.class == c;
        }

        @Override
        public void marshal(Object o, HierarchicalStreamWriter writer,
                MarshallingContext context) {

        }

        @Override
        public Object unmarshal(HierarchicalStreamReader reader,
                UnmarshallingContext context) {

            // Unlike the spoken search converter, this one reads no attributes from the root, so
            // the search id and message fields are never set.
            TextSearchResponse textSearchResponse = new TextSearchResponse();

            // Each moveDown is paired with a moveUp, and unrecognised children are skipped. For
            // example, tracks followed by artists records TRACK and then ARTIST.
            while(reader.hasMoreChildren()) {
                reader.moveDown();

                String name = reader.getNodeName();

                if("artists".equals(name)) {

                    textSearchResponse.setArtists((ArtistGroup) context.convertAnother(textSearchResponse,
                            ArtistGroup.class));
                    textSearchResponse.addOrderedGroupType(GroupType.ARTIST);

                } else if("albums".equals(name)) {

                    textSearchResponse.setAlbums((AlbumGroup) context.convertAnother(textSearchResponse,
                            AlbumGroup.class));
                    textSearchResponse.addOrderedGroupType(GroupType.ALBUM);

                } else if("tracks".equals(name)) {

                    textSearchResponse.setTracks((TrackGroup) context.convertAnother(textSearchResponse,
                                    TrackGroup.class));
                    textSearchResponse.addOrderedGroupType(GroupType.TRACK);

                } else if("lyric_matches".equals(name)) {

                    textSearchResponse.setLyricMatches((LyricMatchGroup) context.convertAnother(textSearchResponse,
                            LyricMatchGroup.class));
                    textSearchResponse.addOrderedGroupType(GroupType.LYRIC_MATCH);

                } else if("search_terms".equals(name)) {

                    @SuppressWarnings("unchecked")
					List<TextSearchResponse.SearchTerm> searchTerms = (List<SearchTerm>) context.convertAnother(textSearchResponse, List.class);
                    for(TextSearchResponse.SearchTerm st : searchTerms) {
                        textSearchResponse.addSearchTerm(st);
                    }
                }

                reader.moveUp();
            }

            return textSearchResponse;
        }
    }
}
