/*
 * Checks that a stream player released while it resolves a station's stream URL makes no listener
 * call afterwards. streamUrlFor is overridden to wait on one latch and signal another, so the test
 * can release the player during resolution and then let it finish.
 */
package com.miderio.playercore.mediaprovider.iheartradio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miderio.playercore.mediaprovider.MediaPlayer;
import com.miderio.serviceapi.model.Track;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A player released while its station URL is still being read does not load the station afterwards. */
@RunWith(RobolectricTestRunner.class)
public class IHeartStreamPlayerTest {

    @Test
    public void releasedWhileResolvingLoadsNothing() throws Exception {
        // resolving lets the resolution proceed; resolved tells the test that streamUrlFor has
        // returned.
        CountDownLatch resolving = new CountDownLatch(1);
        CountDownLatch resolved = new CountDownLatch(1);
        // streamUrlFor must run off the test thread, or load would block forever on the latch that
        // the test opens only later.
        IHeartStreamPlayer player = new IHeartStreamPlayer("iheart", RuntimeEnvironment.getApplication()) {
            @Override
            protected String streamUrlFor(String stationUrl) {
                try {
                    resolving.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                resolved.countDown();
                return stationUrl;
            }
        };
        List<String> heard = new ArrayList<>();
        // A proxy listener records the name of every callback it receives, so any call at all
        // fails the test.
        player.setListener((MediaPlayer.Listener) Proxy.newProxyInstance(MediaPlayer.Listener.class.getClassLoader(),
                new Class<?>[] {MediaPlayer.Listener.class}, (self, method, args) -> heard.add(method.getName())));
        Track track = new Track();
        track.setAudioPreviewUrl(new URL("https://station.example/stream"));

        player.load(track);
        // Released before the latch opens, so the release happens while resolution is in progress.
        player.release();
        resolving.countDown();
        resolved.await();
        // resolved only shows that streamUrlFor returned. The short sleep gives the background
        // work time to post anything after that, and idling the main looper then runs those posts.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // No listener call of any kind may follow the release.
        assertEquals(List.of(), heard);
    }
}
