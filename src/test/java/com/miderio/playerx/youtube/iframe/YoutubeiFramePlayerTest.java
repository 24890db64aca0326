/*
 * Hands a not-found error to the iframe player and checks that its state listener receives exactly
 * one onError call carrying that error.
 */
package com.miderio.playerx.youtube.iframe;

import static org.junit.Assert.assertEquals;

import com.miderio.playerx.youtube.PlayerStateChangeListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An error from the embedded page reaches the state listener, so the player can report it. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeiFramePlayerTest {

    @Test
    public void aPlayerErrorIsPassedToTheListener() {
        List<String> calls = new ArrayList<>();
        YoutubeiFramePlayer player = new YoutubeiFramePlayer(RuntimeEnvironment.getApplication());
        player.setPlayerStateChangeListener((PlayerStateChangeListener) Proxy.newProxyInstance(
                PlayerStateChangeListener.class.getClassLoader(), new Class<?>[] {PlayerStateChangeListener.class},
                (self, method, args) -> {
                    // Logs each call as its method name joined to its first argument, so
                    // onError(VIDEO_NOT_FOUND) is recorded as onErrorVIDEO_NOT_FOUND; calls
                    // without arguments log just the name.
                    calls.add(method.getName() + (args == null ? "" : args[0]));
                    return null;
                }));

        player.onPlayerError(YoutubePlayerError.VIDEO_NOT_FOUND);

        // A single-entry list also proves no other listener method fired.
        assertEquals(List.of("onErrorVIDEO_NOT_FOUND"), calls);
    }
}
