/*
 * Registers with XStream how a "track" element and the data nested in it map onto Track and its
 * related model classes. Scalar track fields are read from snake_case XML attributes. External
 * links, artists, recordings, tags, lyrics details and time-aligned lyrics are handled by further
 * augmentors or converters registered on the same XStream. Aligned lyrics get a hand-written
 * converter that reads optional numeric attributes and collects each "lyric" child, and a
 * single-value converter maps a lyric's type text onto its enum. augment must run on an XStream
 * before any track XML is parsed with it.
 */
package com.miderio.sdk.marshall;

import com.miderio.sdk.core.XStreamAugmentor;
import com.miderio.sdk.model.AlignedLyrics;
import com.miderio.sdk.model.LyricsDetail;
import com.miderio.sdk.model.Tag;
import com.miderio.sdk.model.Track;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class TrackXStreamAugmentor implements XStreamAugmentor {
    @Override
    public void augment(XStream xStream) {
        // Each field below needs both calls: useAttributeFor makes XStream read it from an XML
        // attribute instead of a child element, and aliasAttribute supplies the attribute's
        // snake_case name, so track_id="42" fills trackId.
        xStream.alias("track", Track.class);
        xStream.useAttributeFor(Track.class, "albumId");
        xStream.aliasAttribute(Track.class, "albumId", "album_id");
        xStream.useAttributeFor(Track.class, "trackId");
        xStream.aliasAttribute(Track.class, "trackId", "track_id");
        xStream.useAttributeFor(Track.class, "artistId");
        xStream.aliasAttribute(Track.class, "artistId", "artist_id");
        xStream.useAttributeFor(Track.class, "artistDisplayName");
        xStream.aliasAttribute(Track.class, "artistDisplayName", "artist_display_name");
        xStream.useAttributeFor(Track.class, "artistName");
        xStream.aliasAttribute(Track.class, "artistName", "artist_name");
        xStream.useAttributeFor(Track.class, "albumName");
        xStream.aliasAttribute(Track.class, "albumName", "album_name");
        xStream.useAttributeFor(Track.class, "albumDate");
        xStream.aliasAttribute(Track.class, "albumDate", "album_date");
        xStream.useAttributeFor(Track.class, "trackName");
        xStream.aliasAttribute(Track.class, "trackName", "track_name");
        xStream.useAttributeFor(Track.class, "albumPrimaryImage");
        xStream.aliasAttribute(Track.class, "albumPrimaryImage", "album_primary_image");
        xStream.useAttributeFor(Track.class, "audioPreviewUrl");
        xStream.aliasAttribute(Track.class, "audioPreviewUrl", "audio_preview_url");
        xStream.useAttributeFor(Track.class, "videoUrl");
        xStream.aliasAttribute(Track.class, "videoUrl", "video_url");
        xStream.useAttributeFor(Track.class, "lyricsUrl");
        xStream.aliasAttribute(Track.class, "lyricsUrl", "lyrics_url");
        xStream.useAttributeFor(Track.class, "popularityScore");
        xStream.aliasAttribute(Track.class, "popularityScore", "popularity_score");
        xStream.useAttributeFor(Track.class, "hasRecommendedTracks");
        xStream.aliasAttribute(Track.class, "hasRecommendedTracks", "has_recommended_tracks");
        xStream.useAttributeFor(Track.class, "popularityTrending");
        xStream.aliasAttribute(Track.class, "popularityTrending", "popularity_trending");
        xStream.useAttributeFor(Track.class, "purchaseUrl");
        xStream.aliasAttribute(Track.class, "purchaseUrl", "purchase_url");
        xStream.useAttributeFor(Track.class, "variantToken");
        xStream.aliasAttribute(Track.class, "variantToken", "variant_token");
        xStream.useAttributeFor(Track.class, "playTime");
        xStream.aliasAttribute(Track.class, "playTime", "play_time");
        xStream.useAttributeFor(Track.class, "socialPostsCount");
        xStream.aliasAttribute(Track.class, "socialPostsCount", "social_posts_count");
        xStream.useAttributeFor(Track.class, "socialPostsAvailable");
        xStream.aliasAttribute(Track.class, "socialPostsAvailable", "social_posts_available");
        xStream.useAttributeFor(Track.class, "socialPostsLines");
        xStream.aliasAttribute(Track.class, "socialPostsLines", "social_posts_lines");
        xStream.aliasAttribute(Track.class, "rdioTrackId", "rdio_id");
        xStream.aliasAttribute(Track.class, "spotifyTrackId", "spotify_id");

        // The external_links child element fills the externalLinks field, and the augmentor that
        // follows sets up the contents of that element.
        xStream.aliasField("external_links", Track.class, "externalLinks");
        new ExternalLinkXStreamAugmentor().augment(xStream);

        new ArtistXStreamAugmentor().augment(xStream);

        new RecordingXStreamAugmentor().augment(xStream);

        // The same tag alias is also registered by VideoXStreamAugmentor; setting it twice on one
        // XStream maps it to the same class.
        xStream.alias("tag", Tag.class);
        new TagXStreamAugmentor().augment(xStream);

        xStream.aliasAttribute(Track.class, "lyricsDetail", "lyrics_detail");

        xStream.alias("lyrics_detail", LyricsDetail.class);

        xStream.aliasAttribute(LyricsDetail.class, "alignedLyrics", "aligned_lyrics");

        xStream.alias("aligned_lyrics", AlignedLyrics.class);
        // Registered so that aligned_lyrics elements are read by AlignedLyricsConverter rather
        // than by XStream's field-by-field reflection.
        xStream.registerConverter(new AlignedLyricsConverter());

        xStream.alias("lyric", AlignedLyrics.Lyric.class);
        // start, text and type of each lyric are attributes under their own field names; type is
        // turned into the enum by LyricTypeConverter.
        xStream.useAttributeFor(AlignedLyrics.Lyric.class, "start");
        xStream.useAttributeFor(AlignedLyrics.Lyric.class, "text");
        xStream.useAttributeFor(AlignedLyrics.Lyric.class, "type");
        xStream.registerConverter(new LyricTypeConverter());
    }

    /**
     * Maps a lyric's type attribute text to the AlignedLyrics.Lyric.Type constant whose
     * asApiString equals it.
     */
    private class LyricTypeConverter extends AbstractSingleValueConverter {

        @SuppressWarnings("rawtypes")
        @Override
        public boolean canConvert(Class aClass) {
            return aClass == AlignedLyrics.Lyric.Type.class;
        }

        @Override
        public Object fromString(String s) {
            // Linear scan over every constant. Text that matches none, or a null value, yields
            // null rather than an exception.
            for (AlignedLyrics.Lyric.Type type : AlignedLyrics.Lyric.Type.values()) {
                if (type.asApiString().equals(s)) {
                    return type;
                }
            }

            return null;
        }
    }

    /**
     * Builds AlignedLyrics from an aligned_lyrics element by driving the reader itself instead of
     * relying on field reflection.
     */
    private class AlignedLyricsConverter implements Converter {

        @Override
        public void marshal(Object o, HierarchicalStreamWriter hierarchicalStreamWriter, MarshallingContext marshallingContext) {

        }

        @SuppressWarnings("rawtypes")
        @Override
        public boolean canConvert(Class aClass) {
            return AlignedLyrics.class == aClass;
        }

        @Override
        public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
            // Any other element name yields null.
            if ("aligned_lyrics".equals(reader.getNodeName())) {
                return readAlignedLyrics(reader, context);
            }

            return null;
        }

        private AlignedLyrics readAlignedLyrics(HierarchicalStreamReader reader, UnmarshallingContext context) {
            AlignedLyrics lyrics = new AlignedLyrics();
            // duration, expiration and offset are optional. Each is parsed only when present, so a
            // missing one leaves that field at its AlignedLyrics default. Non-numeric text throws
            // NumberFormatException from Float.parseFloat.
            if (reader.getAttribute("duration") != null) {
                lyrics.setDuration(Float.parseFloat(reader.getAttribute("duration")));
            }

            // ref is copied as raw text and stays null when the attribute is absent.
            lyrics.setRef(reader.getAttribute("ref"));

            if (reader.getAttribute("expiration") != null) {
                lyrics.setExpiration(Float.parseFloat(reader.getAttribute("expiration")));
            }
            if (reader.getAttribute("offset") != null) {
                lyrics.setOffset(Float.parseFloat(reader.getAttribute("offset")));
            }

            // Children other than lyric are skipped, but moveUp still runs for each so the reader
            // stays balanced. Lyrics are added in document order.
            while (reader.hasMoreChildren()) {
                reader.moveDown();

                if ("lyric".equals(reader.getNodeName())) {
                    // XStream builds the Lyric itself from the attribute mappings set in augment,
                    // with LyricTypeConverter handling its type.
                    AlignedLyrics.Lyric lyric = (AlignedLyrics.Lyric) context.convertAnother(lyrics, AlignedLyrics.Lyric.class);
                    lyrics.addLyric(lyric);
                }

                reader.moveUp();
            }

            return lyrics;
        }
    }
}
