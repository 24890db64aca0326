/*
 * Fills the placeholders of a song-ID answer from a HoundTrack through formatTrackResponse.
 */
package com.landarix.android.two.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.two.command.HoundDynResponse;

import org.junit.Test;

/** A song-ID answer names the track it found, whether or not the track has an album or the answer a long text. */
public class ResponseAssessorUtilTest {

    @Test
    public void namesATrackWithoutAlbumInAnAnswerWithoutLongText() {
        HoundTrack track = new HoundTrack();
        track.setTrackName("Hello");
        // A $ would be read as a group reference if the name were used unquoted as a regex
        // replacement, so this name checks that insertion is literal.
        track.setArtistName("A$AP");
        HoundDynResponse answer = new HoundDynResponse();
        // The album placeholder follows the artist with no space. With no album set it must vanish
        // entirely, leaving "Hello by A$AP".
        answer.setWrittenResponse("%result_title% by %result_artist%%result_album%");
        HoundDynResponse named = ResponseAssessorUtil.formatTrackResponse(answer, track);
        assertEquals("Hello by A$AP", named.getWrittenResponse());
        // No long spoken text was given, so it stays null rather than being filled in.
        assertNull(named.getSpokenResponseLong());
    }
}
