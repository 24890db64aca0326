/*
 * Checks how HoundMapper.read tells a partial-transcript chunk from a final answer. A chunk that
 * has the PartialTranscript key is read into PartialTranscript with its text and its done flag. A
 * full search result has no such key, so reading it as PartialTranscript throws ParseException.
 */
package com.landarix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.landarix.core.model.sdk.PartialTranscript;

import org.junit.Test;

/**
 * The voice client reads the chunks of a voice answer as partial transcripts until one does not
 * parse as one: that chunk is the result.
 */
public class PartialTranscriptTest {

    @Test
    public void aChunkWithoutTranscriptIsTheResult() {
        PartialTranscript partial = HoundMapper.get().read(
                "{\"PartialTranscript\":\"what time\",\"DurationMS\":800,\"Done\":true}", PartialTranscript.class);
        assertEquals("what time", partial.getPartialTranscript());
        assertTrue(partial.isDone());

        // This JSON has no PartialTranscript key, so read must throw instead of returning an
        // object with empty fields.
        assertThrows(ParseException.class, () -> HoundMapper.get().read(
                "{\"Format\":\"MideRioVoiceSearchResult\",\"Status\":\"OK\",\"AllResults\":[]}", PartialTranscript.class));
    }
}
