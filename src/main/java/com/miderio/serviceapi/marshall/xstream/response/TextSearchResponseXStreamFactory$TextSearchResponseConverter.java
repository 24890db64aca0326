/*
 * Reads a text-search response element by walking its child elements in order. Each group element
 * (artists, albums, tracks, lyric_matches) is handed back to XStream for conversion. The result is
 * stored on the response, and its group type is recorded in the order the elements appear.
 * search_terms is read as a list, and each term is added one at a time.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.model.AlbumGroup;
import com.miderio.serviceapi.model.ArtistGroup;
import com.miderio.serviceapi.model.LyricMatchGroup;
import com.miderio.serviceapi.model.TrackGroup;
import com.miderio.serviceapi.response.TextSearchResponse;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.util.List;

public final class TextSearchResponseXStreamFactory$TextSearchResponseConverter implements Converter
{
    @Override
    public final boolean canConvert(final Class clazz)
    {
        return TextSearchResponse.class == clazz;
    }

    @Override
    public final Object unmarshal(final HierarchicalStreamReader reader, final UnmarshallingContext context)
    {
        final TextSearchResponse textSearchResponse = new TextSearchResponse();
        // Each pass must pair moveDown with the moveUp at the end of the loop. A child whose name
        // matches no branch is stepped into and out of without being read, so it is skipped. If a
        // document has no children, the result is an empty response.
        while (reader.hasMoreChildren())
        {
            reader.moveDown();
            final String name = reader.getNodeName();
            if ("artists".equals(name))
            {
                // convertAnother uses whatever converters and aliases are registered for
                // ArtistGroup on this XStream instance. The augmentors in the factory must
                // therefore have configured that class.
                final ArtistGroup artistGroup = (ArtistGroup) context.convertAnother(textSearchResponse, ArtistGroup.class);
                textSearchResponse.setArtists(artistGroup);
                // The recorded order follows the document. For example, tracks followed by artists
                // records TRACK, then ARTIST. If an element appears twice, the setter replaces the
                // earlier group and addOrderedGroupType is called again.
                textSearchResponse.addOrderedGroupType(TextSearchResponse.GroupType.ARTIST);
            }
            else if ("albums".equals(name))
            {
                final AlbumGroup albumGroup = (AlbumGroup) context.convertAnother(textSearchResponse, AlbumGroup.class);
                textSearchResponse.setAlbums(albumGroup);
                textSearchResponse.addOrderedGroupType(TextSearchResponse.GroupType.ALBUM);
            }
            else if ("tracks".equals(name))
            {
                final TrackGroup trackGroup = (TrackGroup) context.convertAnother(textSearchResponse, TrackGroup.class);
                textSearchResponse.setTracks(trackGroup);
                textSearchResponse.addOrderedGroupType(TextSearchResponse.GroupType.TRACK);
            }
            else if ("lyric_matches".equals(name))
            {
                final LyricMatchGroup lyricMatchGroup = (LyricMatchGroup) context.convertAnother(textSearchResponse, LyricMatchGroup.class);
                textSearchResponse.setLyricMatches(lyricMatchGroup);
                textSearchResponse.addOrderedGroupType(TextSearchResponse.GroupType.LYRIC_MATCH);
            }
            else if ("search_terms".equals(name))
            {
                // The list's items are converted using the search_term alias that the factory
                // binds to SearchTerm. The unchecked cast assumes every item is a SearchTerm.
                for (TextSearchResponse.SearchTerm term : (List<TextSearchResponse.SearchTerm>) context.convertAnother(textSearchResponse, List.class))
                    textSearchResponse.addSearchTerm(term);
            }
            // Returns the reader to this response's level, so hasMoreChildren checks the next
            // sibling.
            reader.moveUp();
        }

        return textSearchResponse;
    }

    @Override
    public final void marshal(final Object obj, final HierarchicalStreamWriter writer, final MarshallingContext mc)
    {
    }
}
