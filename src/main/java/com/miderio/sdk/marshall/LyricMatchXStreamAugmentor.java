/*
 * Adds to an XStream the mapping for a lyric_match element into LyricMatch. Each mapped field is
 * an XML attribute whose name is the snake_case form of the field, for example trackName read from
 * track_name. It ends by applying ArtistXStreamAugmentor to the same instance, so one call
 * configures both.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.LyricMatch;
import com.thoughtworks.xstream.XStream;

public class LyricMatchXStreamAugmentor implements XStreamAugmentor {
	@Override
	public void augment(XStream xs) {
		xs.alias("lyric_match", LyricMatch.class);

		// Each field needs both calls: useAttributeFor makes it an attribute and aliasAttribute
		// gives its XML name. Dropping either call stops the value from being read from the
		// snake_case attribute.
		xs.useAttributeFor(LyricMatch.class, "albumId");
		xs.aliasAttribute(LyricMatch.class, "albumId", "album_id");
		
		xs.useAttributeFor(LyricMatch.class, "trackId");
        xs.aliasAttribute(LyricMatch.class, "trackId", "track_id");

        xs.useAttributeFor(LyricMatch.class, "artistId");
        xs.aliasAttribute(LyricMatch.class, "artistId", "artist_id");

        xs.useAttributeFor(LyricMatch.class, "artistName");
        xs.aliasAttribute(LyricMatch.class, "artistName", "artist_name");

        xs.useAttributeFor(LyricMatch.class, "albumName");
        xs.aliasAttribute(LyricMatch.class, "albumName", "album_name");

        xs.useAttributeFor(LyricMatch.class, "trackName");
        xs.aliasAttribute(LyricMatch.class, "trackName", "track_name");
        
        xs.useAttributeFor(LyricMatch.class, "albumPrimaryImage");
        xs.aliasAttribute(LyricMatch.class, "albumPrimaryImage", "album_primary_image");

        xs.useAttributeFor(LyricMatch.class, "audioPreviewUrl");
        xs.aliasAttribute(LyricMatch.class, "audioPreviewUrl", "audio_preview_url");
        
        xs.useAttributeFor(LyricMatch.class, "videoUrl");
        xs.aliasAttribute(LyricMatch.class, "videoUrl", "video_url");
        
        xs.useAttributeFor(LyricMatch.class, "lyricsUrl");
        xs.aliasAttribute(LyricMatch.class, "lyricsUrl", "lyrics_url");
        
        xs.useAttributeFor(LyricMatch.class, "lyricsMatch");
        xs.aliasAttribute(LyricMatch.class, "lyricsMatch", "lyrics_match");
        
        // The match and snippet positions are read as attributes too, converted by XStream to
        // whatever type the LyricMatch fields declare.
        xs.useAttributeFor(LyricMatch.class, "lyricsMatchStartPosition");
        xs.aliasAttribute(LyricMatch.class, "lyricsMatchStartPosition", "lyrics_match_start_position");
        
        xs.useAttributeFor(LyricMatch.class, "lyricsMatchEndPosition");
        xs.aliasAttribute(LyricMatch.class, "lyricsMatchEndPosition", "lyrics_match_end_position");
        
        xs.useAttributeFor(LyricMatch.class, "lyricsMatchSnippetEndPosition");
        xs.aliasAttribute(LyricMatch.class, "lyricsMatchSnippetEndPosition", "lyrics_match_snippet_end_position");
        
        xs.useAttributeFor(LyricMatch.class, "lyricsMatchSnippetStartPosition");
        xs.aliasAttribute(LyricMatch.class, "lyricsMatchSnippetStartPosition", "lyrics_match_snippet_start_position");

        // Artist mappings are added here, so anything applying this augmentor gets them without a
        // separate call.
        new ArtistXStreamAugmentor().augment(xs);
        
	}
}
