/*
 * Drives HoundFullPlayerViewModel through the app's shared HoundPlayerX by writing straight into
 * its now-playing and player-state flows, using tracks, providers and players made as reflection
 * proxies. playMusicThenRadio leaves a determinate music track playing and then makes an
 * indeterminate radio track current. The two loop tests then clear the store or pause, and
 * assertLoopEnded checks that another second of main-looper time leaves the control info
 * unchanged. The header test starts a one-playlist queue before the view model exists and reads
 * the playlist title back from the header.
 */
package com.landarix.android.two.playerx.ui.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.start.AppRunner;
import com.miderio.playerx.definitions.CoreTrack;
import com.miderio.playerx.definitions.Playable;
import com.miderio.playerx.definitions.lineup.Lineup;
import com.miderio.playerx.definitions.lineup.LineupAttributes;
import com.miderio.playerx.definitions.lineup.LineupRepeat;
import com.miderio.playerx.definitions.provider.MediaProvider;
import com.miderio.playerx.definitions.provider.ProviderDescriptor;
import com.miderio.playerx.definitions.provider.ProviderId;
import com.miderio.playerx.mediaplayer.MediaPlayer;
import com.miderio.playerx.mediaplayer.MediaPlayerState;
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia;
import com.miderio.playerx.queue.PlayingQueue;
import com.miderio.playerx.queue.QueueController;
import com.miderio.playerx.queue.SimpleQInfo;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The progress loop started for a music track ends on pause or with the view model, even when a radio track is current then;
 * the header of a new track keeps the name of its playlist.
 */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class HoundFullPlayerViewModelTest {

    /**
     * One store per test instance; clearing it clears the view model it holds.
     */
    private final ViewModelStore store = new ViewModelStore();
    private HoundPlayerX playerX;
    private HoundFullPlayerViewModel viewModel;

    /** Plays a music track with the view model watching, then makes a radio track current, and returns it. */
    @SuppressWarnings("unchecked")
    private CoreTrack playMusicThenRadio() {
        playerX = HoundApplication.getGraph2().getHoundPlayerX();
        // The cast lets the test set now-playing values directly instead of going through real
        // playback.
        MutableStateFlow<NowPlayingMedia> nowPlaying = (MutableStateFlow<NowPlayingMedia>) playerX.getNowPlayingMedia();
        MediaProvider provider = proxy(MediaProvider.class, false);
        MediaPlayer player = proxy(MediaPlayer.class, false);
        // true makes isProgressDeterminable answer true for this track; the radio proxy below
        // passes false.
        CoreTrack music = proxy(CoreTrack.class, true);
        nowPlaying.setValue(new NowPlayingMedia(UUID.randomUUID(), provider, player, music, 0, 0, null));
        viewModel = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get(HoundFullPlayerViewModel.class);
        // Idling after each flow write lets main-looper collectors see that value before the next
        // write.
        shadowOf(Looper.getMainLooper()).idle();
        playerX.getPlayerStateFullFlow().setValue(new MediaPlayerState.Playing(music));
        shadowOf(Looper.getMainLooper()).idle();

        CoreTrack radio = proxy(CoreTrack.class, false);
        nowPlaying.setValue(new NowPlayingMedia(UUID.randomUUID(), provider, player, radio, 0, 0, null));
        shadowOf(Looper.getMainLooper()).idle();
        return radio;
    }

    private void assertLoopEnded() {
        // Taken before idling: if the loop still ran, a tick would publish a new ControlInfo and
        // the identity check would fail.
        HoundFullPlayerUi.ControlInfo controls = viewModel.getControlInfo().getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(controls, viewModel.getControlInfo().getValue());
    }

    @Test
    public void progressLoopEndsWhenClearedDuringRadio() {
        playMusicThenRadio();
        // The clear happens while radio is current, so the loop must end even though the current
        // track is not the one that started it.
        store.clear();
        assertLoopEnded();
    }

    @Test
    public void progressLoopEndsWhenPausedDuringRadio() {
        CoreTrack radio = playMusicThenRadio();
        // The pause carries the radio track, not the music track that started the loop.
        playerX.getPlayerStateFullFlow().setValue(new MediaPlayerState.Paused(radio, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertLoopEnded();
        store.clear();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newHeaderKeepsThePlaylistName() {
        playerX = HoundApplication.getGraph2().getHoundPlayerX();
        CoreTrack music = proxy(CoreTrack.class, true);
        // A single playable whose title is the expected playlist name; its other text fields are
        // null.
        Playable playlist = new Playable() {
            @Override public String getLoggingName() { return "playlist"; }
            @Override public String getTitle() { return "Road trip"; }
            @Override public String getSubTitle() { return null; }
            @Override public String getDescription() { return null; }
            @Override public List<CoreTrack> getCoreTracks() { return List.of(music); }
            @Override public ProviderId getPreferredProviderId() { return null; }
        };
        Lineup lineup = new Lineup(1, List.of(playlist), "test");
        // The queue starts before the view model is created, so the header must come from a queue
        // that is already playing.
        LineupAttributes attributes = new LineupAttributes(0, LineupRepeat.None, false, null, false);
        ((QueueController) playerX.getQueueControls()).startPlaying(new PlayingQueue(lineup, attributes, new SimpleQInfo(lineup, attributes)));
        ((MutableStateFlow<NowPlayingMedia>) playerX.getNowPlayingMedia()).setValue(new NowPlayingMedia(
                UUID.randomUUID(), proxy(MediaProvider.class, false), proxy(MediaPlayer.class, false), music, 0, 1, null));
        viewModel = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get(HoundFullPlayerViewModel.class);
        // One idle lets the view model build its header from the current queue and track.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Road trip", viewModel.getHeaderInfo().getValue().getPlaylistName());
        store.clear();
    }

    /**
     * Answers equals and hashCode by identity, so each proxy is a distinct key.
     * isProgressDeterminable returns the flag, getPlayerStateFullFlow returns a new
     * MutableSharedFlow with no replay or buffer, and getDescriptor returns another proxy. Any
     * other method returns its own name when its return type is String, false for boolean, 0 for
     * int, 0L for long, and null for every other return type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, boolean determinate) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            switch (method.getName()) {
                case "equals": return self == args[0];
                case "hashCode": return System.identityHashCode(self);
                case "isProgressDeterminable": return determinate;
                case "getPlayerStateFullFlow": return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                case "getDescriptor": return proxy(ProviderDescriptor.class, false);
            }
            Class<?> r = method.getReturnType();
            if (r == String.class) return method.getName();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        });
    }
}
