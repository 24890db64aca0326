/*
 * Exercises NewPreviewButton against Robolectric's media player and audio manager shadows. setUp
 * puts a button with a registered clip into a frame layout inside a started activity. listen
 * counts onAudioStarted callbacks. playingClip builds a second button, captures its player's
 * shadow and drives it to prepared. audio returns the audio manager shadow. The focus tests
 * compare the listener of the last focus request with the last abandoned listener, to show that
 * the same focus was given back.
 */
package com.landarix.android.vertical.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.FrameLayout;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Taps that start the clip: after the button was detached and attached again, and a second one
 * while it buffers; a clip playing when its button is detached, or that plays to its end, gives the
 * audio focus back, and a paused one gives it back until it plays again.
 */
@RunWith(AppRunner.class)
public class NewPreviewButtonTest {

    /**
     * Registered with the media player shadow in setUp, so players given this URI can prepare.
     */
    private static final String CLIP = "http://127.0.0.1/clip.mp3";

    private FrameLayout root;
    private NewPreviewButton button;
    /**
     * Kept in an array so the anonymous listener can increment it; it counts starts from every
     * listener added in a test.
     */
    private final int[] started = {0};

    @Before
    public void setUp() {
        // Players throw on a call their state does not allow, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // MediaInfo takes a 30000 ms duration and a 1000 ms preparation delay. The looper is not
        // advanced in the tap tests, so a tapped clip is still preparing when the next step runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CLIP), new ShadowMediaPlayer.MediaInfo(30000, 1000));
        // setup drives the activity through create, start and resume, so an added button is
        // attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        button = new NewPreviewButton(activity);
        button.setPlaybackUri(Uri.parse(CLIP));
        root.addView(button);
    }

    /**
     * Adds the counting listener; tests call it after any taps that must not be counted.
     */
    private void listen() {
        button.addListener(new NewPreviewButton.ListenerAdapter() {
            @Override
            public void onAudioStarted() {
                started[0]++;
            }
        });
    }

    @Test
    public void playsAfterReattach() {
        // The first tap starts preparing the clip, and the detach and reattach that follow mimic a
        // scrolled list recycling the button.
        button.onClickEvent();
        root.removeView(button);
        root.addView(button);
        // The listener is added only after the first tap and the reattach, so the single counted
        // start must come from the second tap.
        listen();

        button.onClickEvent();

        assertEquals(1, started[0]);
    }

    @Test
    public void secondTapWhileBufferingRestarts() {
        listen();
        // The looper is never idled, so the first tap's player is still preparing when the second
        // tap arrives.
        button.onClickEvent();

        button.onClickEvent();

        // Both taps must report a start, including the one made while buffering.
        assertEquals(2, started[0]);
    }

    @Test
    public void givesFocusBackWhenDetachedWhilePlaying() {
        // A one-element holder that playingClip's create listener fills with the shadow of the
        // player the new button creates.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        NewPreviewButton playing = playingClip(player);

        // Removing a playing button from the window must abandon its audio focus.
        root.removeView(playing);

        ShadowAudioManager audio = audio();
        // assertSame compares the listener objects themselves, so the abandoned listener must be
        // the very one that requested focus.
        assertSame(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    @Config(application = HoundApplication.class)
    public void givesFocusBackWhenTheClipCompletes() {
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        NewPreviewButton playing = playingClip(player);

        // Fires the completion callback as a player reaching the end of the clip would.
        player[0].invokeCompletionListener();

        ShadowAudioManager audio = audio();
        assertSame(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void givesFocusBackWhenPausedAndAsksAgainOnResume() {
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        NewPreviewButton playing = playingClip(player);
        ShadowAudioManager audio = audio();
        // The first request is kept so the check after resuming can tell a fresh request from the
        // old one.
        ShadowAudioManager.AudioFocusRequest first = audio.getLastAudioFocusRequest();

        // The clip is playing, so this tap pauses it and must abandon the first request's
        // listener.
        playing.onClickEvent();
        assertSame(first.listener, audio.getLastAbandonedAudioFocusListener());
        playing.onClickEvent();

        // A different request object means focus was asked for again on resume.
        assertNotSame(first, audio.getLastAudioFocusRequest());
    }

    /**
     * Replaces setUp's create listener, so players created after this call no longer get the
     * emulated invalid-state behaviour. Each new player overwrites player[0], leaving the last one
     * created.
     */
    private NewPreviewButton playingClip(ShadowMediaPlayer[] player) {
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = shadow);
        NewPreviewButton playing = new NewPreviewButton(root.getContext());
        playing.setPlaybackUri(Uri.parse(CLIP));
        root.addView(playing);
        playing.onClickEvent();
        // Calling the prepared callback directly puts the clip into playing without advancing the
        // looper through the preparation delay.
        player[0].invokePreparedListener();
        return playing;
    }

    /**
     * Reads the shadow of the audio manager from the root's context.
     */
    private ShadowAudioManager audio() {
        return shadowOf((AudioManager) root.getContext().getSystemService(Context.AUDIO_SERVICE));
    }
}
