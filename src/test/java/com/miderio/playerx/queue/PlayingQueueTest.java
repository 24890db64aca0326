/*
 * Builds a three-track queue with QueueControllerTest.queue and sets the current index by hand,
 * reading next and previous after each move; -1 means there is no track. The repeat mode is
 * changed in place on the queue's own attributes, so one queue is checked under None, All and One
 * in turn.
 */
package com.miderio.playerx.queue;

import static org.junit.Assert.assertEquals;

import com.miderio.playerx.definitions.lineup.LineupRepeat;

import org.junit.Test;

/** Next and previous at the ends of the playback order follow the lineup's repeat mode. */
public class PlayingQueueTest {

    @Test
    public void nextAndPreviousFollowRepeatMode() {
        PlayingQueue queue = QueueControllerTest.queue(LineupRepeat.None, "a", "b", "c");
        queue.setCurrentlyPlayingIndex(1);
        assertEquals(2, queue.getNextTrackIndex());
        assertEquals(0, queue.getPreviousTrackIndex());
        queue.setCurrentlyPlayingIndex(2);
        assertEquals("None stops after the last track", -1, queue.getNextTrackIndex());
        queue.setCurrentlyPlayingIndex(0);
        assertEquals("None has nothing before the first track", -1, queue.getPreviousTrackIndex());

        queue.getInfo().getAttributes().setRepeatMode(LineupRepeat.All);
        assertEquals("All wraps back to the last track", 2, queue.getPreviousTrackIndex());
        queue.setCurrentlyPlayingIndex(2);
        assertEquals("All wraps to the first track", 0, queue.getNextTrackIndex());
        assertEquals(1, queue.getPreviousTrackIndex());

        // Under One, both directions give back the current index, which is 2 here.
        queue.getInfo().getAttributes().setRepeatMode(LineupRepeat.One);
        assertEquals("One replays the current track", 2, queue.getNextTrackIndex());
        assertEquals(2, queue.getPreviousTrackIndex());
    }
}
