/*
 * Parses a hand-written catalog XML answer through XStreamResponseParser, using the default mapper
 * and the XPP reader factory. It then checks the mapped track, its first external link and its
 * aligned lyrics. A second test feeds a cut-off document and expects a checked IOException.
 */
package com.miderio.sdk.marshall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.miderio.sdk.core.HierarchicalStreamReaderFactoryXpp;
import com.miderio.sdk.core.XStreamResponseParser;
import com.miderio.sdk.glue.XStreamResponseMapperDefault;
import com.miderio.sdk.model.AlignedLyrics;
import com.miderio.sdk.model.ExternalLink;
import com.miderio.sdk.model.Track;
import com.miderio.sdk.response.GetTrackResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;

/** A catalog track answer is read into its external links (colour, URLs, intents) and timed lyrics. */
@RunWith(RobolectricTestRunner.class)
public class TrackXStreamAugmentorTest {

    /**
     * The XML includes elements the mapping must skip (other inside the link, note inside the
     * lyrics) and an image attribute that is not a URL. The counts and nulls asserted below show
     * that unknown children are dropped and that a bad URL becomes null instead of an error.
     */
    private static final String TRACK_XML = "<melodis><track track_id=\"T1\" track_name=\"Song\">"
            + "<external_links><external_link id=\"e1\" url=\"http://shop.example/t1\" image=\"not a url\""
            + " bg_color=\"#11223344\" section=\"2\"><intent action=\"VIEW\"/><other/><intent action=\"SEND\"/>"
            + "</external_link></external_links>"
            + "<lyrics_detail><aligned_lyrics duration=\"12.5\" ref=\"r1\">"
            + "<lyric start=\"1.5\" text=\"hello\" type=\"ignore\"/><note/><lyric start=\"3.0\" text=\"world\"/>"
            + "</aligned_lyrics></lyrics_detail></track></melodis>";

    private final XStreamResponseParser parser =
            new XStreamResponseParser(new XStreamResponseMapperDefault(), new HierarchicalStreamReaderFactoryXpp());

    @Test
    public void readsLinksAndAlignedLyrics() throws IOException {
        Track track = parser.readResponse(GetTrackResponse.class, new StringReader(TRACK_XML)).getTrack();
        assertEquals("T1", track.getTrackId());

        ExternalLink link = track.getExternalLinks().get(0);
        assertEquals("http://shop.example/t1", link.getUrl().toString());
        assertNull(link.getImageUrl());
        assertEquals(2, link.getSection());
        // bg_color #11223344 is expected as 0x44112233: the last byte moves to the front as alpha,
        // reading the text as RRGGBBAA and storing it as ARGB.
        assertEquals(0x44112233, (int) link.getBackgroundColor());
        assertEquals(2, link.getIntents().size());

        AlignedLyrics lyrics = track.getLyricsDetail().getAlignedLyrics();
        // 12.5 is exact in binary floating point, so a zero delta is enough.
        assertEquals(12.5f, lyrics.getDuration(), 0f);
        assertEquals("r1", lyrics.getRef());
        assertEquals(2, lyrics.getLyrics().size());
        assertEquals("world", lyrics.getLyrics().get(1).getText());
        // type="ignore" is expected to map to the IGNORE constant; the second lyric has no type
        // attribute.
        assertEquals(AlignedLyrics.Lyric.Type.IGNORE, lyrics.getLyrics().get(0).getType());
    }

    @Test
    public void malformedAnswerIsAnIOException() {
        try {
            // The input stops inside the track start tag. The empty catch below is the passing
            // path.
            parser.readResponse(GetTrackResponse.class, new StringReader("<melodis><track"));
            fail("a cut-off answer must not parse");
        } catch (IOException expected) {
        }
    }
}
