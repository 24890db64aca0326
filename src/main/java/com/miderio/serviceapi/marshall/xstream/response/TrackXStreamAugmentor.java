/*
 * Adds the mappings for track elements to an existing XStream instance. Most Track fields become
 * snake_case attributes. Nested external links, artists, buy links, recordings and tags are mapped
 * by other augmentors applied to the same instance. Aligned lyrics and lyric types get dedicated
 * converters. Because all the mappings go into one instance, any factory that calls augment gets
 * track support together with everything it pulls in.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;
import com.miderio.serviceapi.model.AlignedLyrics;
import com.miderio.serviceapi.model.ID;
import com.miderio.serviceapi.model.Tag;
import com.miderio.serviceapi.model.Track;
import com.thoughtworks.xstream.XStream;

public class TrackXStreamAugmentor implements XStreamAugmentor {

	@Override
	public void augment(XStream xstream) {

		// Binds the track element name to Track, so tracks nested in other responses are read as
		// this class.
		xstream.alias("track", Track.class);

		// Each pair that follows makes a Track field an attribute and then gives it its wire name.
		// For example, albumId is read from and written to album_id.
		xstream.useAttributeFor(Track.class, "albumId");
		xstream.aliasAttribute(Track.class, "albumId", "album_id");
		xstream.useAttributeFor(Track.class, "trackId");
		xstream.aliasAttribute(Track.class, "trackId", "track_id");
		xstream.useAttributeFor(Track.class, "artistId");
		xstream.aliasAttribute(Track.class, "artistId", "artist_id");
		xstream.useAttributeFor(Track.class, "artistDisplayName");
		xstream.aliasAttribute(Track.class, "artistDisplayName", "artist_display_name");
		xstream.useAttributeFor(Track.class, "artistName");
		xstream.aliasAttribute(Track.class, "artistName", "artist_name");
		xstream.useAttributeFor(Track.class, "albumName");
		xstream.aliasAttribute(Track.class, "albumName", "album_name");
		xstream.useAttributeFor(Track.class, "albumDate");
		xstream.aliasAttribute(Track.class, "albumDate", "album_date");
		xstream.useAttributeFor(Track.class, "trackName");
		xstream.aliasAttribute(Track.class, "trackName", "track_name");
		xstream.useAttributeFor(Track.class, "albumPrimaryImage");
		xstream.aliasAttribute(Track.class, "albumPrimaryImage", "album_primary_image");
		xstream.useAttributeFor(Track.class, "audioPreviewUrl");
		xstream.aliasAttribute(Track.class, "audioPreviewUrl", "audio_preview_url");
		xstream.useAttributeFor(Track.class, "videoUrl");
		xstream.aliasAttribute(Track.class, "videoUrl", "video_url");
		xstream.useAttributeFor(Track.class, "lyricsUrl");
		xstream.aliasAttribute(Track.class, "lyricsUrl", "lyrics_url");
		xstream.useAttributeFor(Track.class, "popularityScore");
		xstream.aliasAttribute(Track.class, "popularityScore", "popularity_score");
		xstream.useAttributeFor(Track.class, "lyricsProvider");
		xstream.aliasAttribute(Track.class, "lyricsProvider", "lyrics_provider");
		xstream.useAttributeFor(Track.class, "hasRecommendedTracks");
		xstream.aliasAttribute(Track.class, "hasRecommendedTracks", "has_recommended_tracks");
		xstream.useAttributeFor(Track.class, "popularityTrending");
		xstream.aliasAttribute(Track.class, "popularityTrending", "popularity_trending");
		xstream.useAttributeFor(Track.class, "purchaseUrl");
		xstream.aliasAttribute(Track.class, "purchaseUrl", "purchase_url");
		// lyrics is an attribute but keeps its field name, because no alias is set for it.
		xstream.useAttributeFor(Track.class, "lyrics");
		xstream.useAttributeFor(Track.class, "lyricsLinkText");
		xstream.aliasAttribute(Track.class, "lyricsLinkText", "lyrics_link_text");
		xstream.useAttributeFor(Track.class, "lyricsLinkUrl");
		xstream.aliasAttribute(Track.class, "lyricsLinkUrl", "lyrics_link_url");
		xstream.useAttributeFor(Track.class, "variantToken");
		xstream.aliasAttribute(Track.class, "variantToken", "variant_token");
		xstream.useAttributeFor(Track.class, "playTime");
		xstream.aliasAttribute(Track.class, "playTime", "play_time");
		xstream.useAttributeFor(Track.class, "audioLength");
		xstream.aliasAttribute(Track.class, "audioLength", "audio_length");
		xstream.useAttributeFor(Track.class, "socialPostsCount");
		xstream.aliasAttribute(Track.class, "socialPostsCount", "social_posts_count");
		xstream.useAttributeFor(Track.class, "socialPostsAvailable");
		xstream.aliasAttribute(Track.class, "socialPostsAvailable", "social_posts_available");
		xstream.useAttributeFor(Track.class, "socialPostsLines");
		xstream.aliasAttribute(Track.class, "socialPostsLines", "social_posts_lines");
		xstream.useAttributeFor(Track.class, "previewLyricsOffset");
		xstream.aliasAttribute(Track.class, "previewLyricsOffset", "preview_lyrics_offset");
		// For these three fields, only an attribute alias is set. Unlike the fields above, they
		// have no useAttributeFor call here.
		xstream.aliasAttribute(Track.class, "rdioTrackId", "rdio_id");
		xstream.aliasAttribute(Track.class, "spotifyTrackId", "spotify_id");
		xstream.aliasAttribute(Track.class, "albumGenre", "album_genre");
		xstream.useAttributeFor(Track.class, "omrFingerprintId");
		xstream.aliasAttribute(Track.class, "omrFingerprintId", "omr_fingerprint_id");
		xstream.useAttributeFor(Track.class, "livelyricsId");
		xstream.aliasAttribute(Track.class, "livelyricsId", "livelyrics_id");
		xstream.useAttributeFor(Track.class, "livelyricsOffsetMs");
		xstream.aliasAttribute(Track.class, "livelyricsOffsetMs", "livelyrics_offset_ms");
		xstream.useAttributeFor(Track.class, "livelyricsFingerprintId");
		xstream.aliasAttribute(Track.class, "livelyricsFingerprintId", "livelyrics_fingerprint_id");

		// These fields are nested as child elements under the given names. Their contents are
		// mapped by the augmentors and converters registered below.
		xstream.aliasField("external_links", Track.class, "externalLinks");
		xstream.aliasField("aligned_lyrics", Track.class, "alignedLyrics");

		// Each augmentor writes its mappings into this same instance, so their order matters only
		// where they set mappings for the same class.
		ExternalLinkXStreamAugmentor externalLink = new ExternalLinkXStreamAugmentor();
		externalLink.augment(xstream);

		ArtistXStreamAugmentor artist = new ArtistXStreamAugmentor();
		artist.augment(xstream);

		BuyLinkXStreamAugmentor buyLink = new BuyLinkXStreamAugmentor();
		buyLink.augment(xstream);

		RecordingXStreamAugmentor recording = new RecordingXStreamAugmentor();
		recording.augment(xstream);

		// Registering the converter makes XStream use AlignedLyricsConverter to read
		// aligned_lyrics, and that converter relies on the Lyric mappings defined next.
		xstream.alias("aligned_lyrics", AlignedLyrics.class);
		xstream.registerConverter(new TrackXStreamAugmentor$AlignedLyricsConverter());

		// Lyric elements carry their start, text and type values as attributes with unchanged
		// names. The type attribute is resolved by LyricTypeConverter.
		xstream.alias("lyric", AlignedLyrics.Lyric.class);
		xstream.useAttributeFor(AlignedLyrics.Lyric.class, "start");
		xstream.useAttributeFor(AlignedLyrics.Lyric.class, "text");
		xstream.useAttributeFor(AlignedLyrics.Lyric.class, "type");
		// As a single-value converter, it reads the type attribute's string straight into the enum
		// value.
		xstream.registerConverter(new TrackXStreamAugmentor$LyricTypeConverter());

		xstream.alias("tag", Tag.class);
		TagXStreamAugmentor tag = new TagXStreamAugmentor();
		tag.augment(xstream);
		// Annotations on ID and Track are processed last and add to the mappings made above.
		xstream.processAnnotations(ID.class);
		xstream.processAnnotations(Track.class);
	}

}
