/*
 * Takes one QueueController through its whole life in a single test: edits before any queue has
 * started, staging, starting a different queue and then the staged one, shuffle and unshuffle,
 * replacing a track, and clearing. Each step is checked through the latest value of the
 * controller's queue event holder and through the queue's playback order. The order of steps
 * matters because shuffle and updateTrack are expected to act on the started queue. The static
 * queue, Album and Track helpers are also used by PlayingQueueTest.
 */
package com.miderio.playerx.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miderio.playerx.augmentation.AugmentationType;
import com.miderio.playerx.definitions.CoreTrack;
import com.miderio.playerx.definitions.Playable;
import com.miderio.playerx.definitions.lineup.Lineup;
import com.miderio.playerx.definitions.lineup.LineupAttributes;
import com.miderio.playerx.definitions.lineup.LineupRepeat;
import com.miderio.playerx.definitions.provider.MediaProviderRecord;
import com.miderio.playerx.definitions.provider.ProviderId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The queue controller edits only the started queue, keeps the playing track first on shuffle and reports each change. */
public class QueueControllerTest {
    // Kotlin internal members are reached under the module name that pom.xml pins (chat_ai_281_normalRelease).

    @Test
    public void editsTheStartedQueueOnly() {
        QueueController controller = new QueueController();
        PlayingQueue queue = queue(LineupRepeat.None, "a", "b", "c", "d", "e");
        List<CoreTrack> original = queue.getInfo().getLineup().getPlaybackOrder();
        // Both calls come before anything is staged or started. The null event checked next is how
        // the test sees that neither call touched a queue.
        controller.addToLineup(original);
        controller.shuffle();
        assertNull("nothing started, nothing changed", controller.getQueueEvent$chat_ai_281_normalRelease().getValue());

        controller.stage(queue.getInfo().getLineup(), queue.getInfo().getAttributes());
        // The staged queue is captured before any start, so its identity can be compared with the
        // standby queue carried in the Populated event.
        SimpleQueue staged = controller.getStagedQ$chat_ai_281_normalRelease();
        // Starts an unrelated one-track queue while another queue is still staged.
        controller.startPlaying(queue(LineupRepeat.None, "x"));
        QueueEvent.Populated populated = (QueueEvent.Populated) controller.getQueueEvent$chat_ai_281_normalRelease().getValue();
        assertSame("a different staged queue stays on standby", staged, populated.getWithStandbyQueue());
        controller.startPlaying(queue);
        assertNull("the staged queue that starts leaves standby", controller.getStagedQ$chat_ai_281_normalRelease());

        // With index 2 (track c) playing, shuffle is expected to move c to position 0 and the
        // current index with it, keeping all five tracks.
        queue.setCurrentlyPlayingIndex(2);
        controller.shuffle();
        List<CoreTrack> shuffled = queue.getInfo().getLineup().getPlaybackOrder();
        assertEquals("c", shuffled.get(0).getTrackId());
        assertEquals(0, queue.getCurrentlyPlayingIndex());
        assertTrue(shuffled.containsAll(original) && shuffled.size() == 5);
        controller.shuffleOff();
        assertEquals(original, queue.getInfo().getLineup().getPlaybackOrder());

        // After shuffleOff the order is a, b, c, d, e again, so index 1 holds b. The checks that c
        // stays at 2 and the size stays 5 show that z replaces b rather than being inserted.
        controller.updateTrack(new Track("z"), 1);
        assertEquals("z", queue.getInfo().getTrack(1).getTrackId());
        assertEquals("c", queue.getInfo().getTrack(2).getTrackId());
        assertEquals(5, queue.getInfo().getSize());
        assertEquals(1, ((QueueEvent.TrackChanged) controller.getQueueEvent$chat_ai_281_normalRelease().getValue()).getAtIndex());

        // clear is expected to report the queue it dropped in a Cleared event and to leave no
        // started queue.
        controller.clear();
        assertSame(queue, ((QueueEvent.Cleared) controller.getQueueEvent$chat_ai_281_normalRelease().getValue()).getUpdatedQueue());
        assertNull(controller.getStartedQ$chat_ai_281_normalRelease());
    }

    /**
     * Builds a lineup with one album holding the ids in order. The attributes take 0, false, null
     * and false for the other arguments, so only the repeat mode varies. The same lineup and
     * attributes objects go to both PlayingQueue and SimpleQInfo.
     */
    public static PlayingQueue queue(LineupRepeat repeat, String... ids) {
        List<CoreTrack> tracks = new ArrayList<>();
        for (String id : ids) {
            tracks.add(new Track(id));
        }
        Lineup lineup = new Lineup(1, Collections.singletonList(new Album(tracks)), "test");
        LineupAttributes attributes = new LineupAttributes(0, repeat, false, null, false);
        return new PlayingQueue(lineup, attributes, new SimpleQInfo(lineup, attributes));
    }

    /**
     * Hands back the list it was given; every other member is null or fixed.
     */
    static final class Album implements Playable {
        private final List<CoreTrack> tracks;
        Album(List<CoreTrack> tracks) { this.tracks = tracks; }
        @Override public String getLoggingName() { return "album"; }
        @Override public String getTitle() { return null; }
        @Override public String getSubTitle() { return null; }
        @Override public String getDescription() { return null; }
        @Override public List<CoreTrack> getCoreTracks() { return tracks; }
        @Override public ProviderId getPreferredProviderId() { return null; }
    }

    /**
     * Does not override equals, so list comparisons such as the one after shuffleOff match the
     * same Track objects, not just equal ids.
     */
    static final class Track implements CoreTrack {
        private final String id;
        Track(String id) { this.id = id; }
        @Override public String getTrackId() { return id; }
        @Override public String getTrackName() { return id; }
        @Override public String getArtistName() { return null; }
        @Override public String getAlbumName() { return null; }
        @Override public String getImageUrl() { return null; }
        @Override public List<MediaProviderRecord> getMediaProviderRecords() { return null; }
        @Override public Long getTotalDuration() { return null; }
        @Override public boolean isProgressDeterminable() { return false; }
        @Override public boolean getAugmentationComplete() { return true; }
        @Override public AugmentationType getAugmentationType() { return AugmentationType.None; }
    }
}
