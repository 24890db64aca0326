/*
 * Calls AndroidMediaPlayer's suspend functions load, stop and play from Java through runBlocking,
 * passing runBlocking's continuation as each call's last argument. It watches the Robolectric
 * shadow of the MediaPlayer held in the companion. The shadow moves to its error state on any call
 * made in the wrong state, so playing again after stop reaches STARTED only if the player is
 * prepared first. await polls because STARTED may be reached only after load or play has returned.
 */
package com.miderio.playerx.mediaplayer.androidplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.miderio.playerx.augmentation.AugmentationType;
import com.miderio.playerx.definitions.CoreTrack;
import com.miderio.playerx.definitions.provider.MediaProviderRecord;
import com.miderio.playerx.definitions.provider.ProviderId;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A track the user stops plays again when asked, as on a device, where a stopped player must be prepared before it starts. */
@RunWith(RobolectricTestRunner.class)
public class AndroidMediaPlayerTest {

    @Test
    public void aStoppedTrackPlaysAgain() throws Exception {
        String url = "http://127.0.0.1:9/a.mp3";
        // MediaInfo(600000, 0) gives a 600000 ms duration and no preparation delay. The info is
        // keyed by the exact data source the player will be given, so the URL here is only a key
        // for the shadow.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        AndroidMediaPlayer player = new AndroidMediaPlayer();
        player.initializePlayer();
        // The shadow is taken after initializePlayer and before load, so the invalid-state setting
        // covers every call the test makes.
        ShadowMediaPlayer shadow = shadowOf(AndroidMediaPlayer.Companion.getAmPlayer());
        shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> player.load(track(url), ProviderId.MideRio, true, done));
        await(shadow, ShadowMediaPlayer.State.STARTED);
        // Stop is checked at once, with no polling, because the test expects the state to be
        // STOPPED as soon as stop returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> player.stop(done));
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadow.getState());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> player.play(done));
        await(shadow, ShadowMediaPlayer.State.STARTED);
    }

    private static void await(ShadowMediaPlayer shadow, ShadowMediaPlayer.State state) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart, which is about 2 s. The assertion then reports the
        // last state seen.
        for (int i = 0; i < 100 && shadow.getState() != state; i++) {
            Thread.sleep(20);
        }
        assertEquals(state, shadow.getState());
    }

    private static CoreTrack track(String url) {
        return new CoreTrack() {
            @Override public String getTrackId() { return "a"; }
            @Override public String getTrackName() { return "a"; }
            @Override public String getArtistName() { return null; }
            @Override public String getAlbumName() { return null; }
            @Override public String getImageUrl() { return null; }
            @Override public List<MediaProviderRecord> getMediaProviderRecords() {
                // The single provider record pairs ProviderId.MideRio with the URL, which is the
                // same provider passed to load.
                return Collections.singletonList(new MediaProviderRecord(ProviderId.MideRio, null, url));
            }
            @Override public Long getTotalDuration() { return null; }
            @Override public boolean isProgressDeterminable() { return true; }
            @Override public boolean getAugmentationComplete() { return true; }
            @Override public AugmentationType getAugmentationType() { return AugmentationType.None; }
        };
    }
}
