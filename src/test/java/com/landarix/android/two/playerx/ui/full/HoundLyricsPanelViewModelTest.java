/*
 * Builds a HoundLyricsPanelViewModel over the app's shared HoundPlayerX, records every isNested
 * value it emits, and feeds the now-playing flow two music tracks: one without a lyrics URL, then
 * one with one. Each track is marked augmentation complete and played through the MideRio provider
 * with a player proxy that answers every call with null. The last recorded value must be true once
 * the second track is current.
 */
package com.landarix.android.two.playerx.ui.full;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.music.MusicTrack;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.start.AppRunner;
import com.miderio.playerx.definitions.provider.ProviderId;
import com.miderio.playerx.mediaplayer.MediaPlayer;
import com.miderio.playerx.playback.ProviderMapper;
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The lyrics panel shows its web page when the track changes to one with web lyrics. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class HoundLyricsPanelViewModelTest {

    @Test
    @SuppressWarnings("unchecked")
    public void webPageShownAfterATrackWithoutLyrics() {
        HoundPlayerX playerX = HoundApplication.getGraph2().getHoundPlayerX();
        MutableStateFlow<NowPlayingMedia> nowPlaying = (MutableStateFlow<NowPlayingMedia>) playerX.getNowPlayingMedia();
        HoundLyricsPanelViewModel viewModel = new HoundLyricsPanelViewModel(HoundApplication.getGraph().getConfig(),
                playerX.getPlatformConfig(), playerX, HoundApplication.getGraph2().getPlayerXLogger());
        List<Boolean> nested = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every emission is kept so the test can read
        // the final one.
        viewModel.isNested().observeForever(nested::add);

        nowPlaying.setValue(media(track("a", null)));
        // Idling between the two writes makes the view model see the track without lyrics before
        // the track with them, instead of only the state flow's latest value.
        shadowOf(Looper.getMainLooper()).idle();
        nowPlaying.setValue(media(track("b", "https://lyrics.example/b")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, nested.get(nested.size() - 1));
    }

    /**
     * Only the track id and the lyrics URL are set on the HoundTrack; a null URL gives a track
     * without web lyrics.
     */
    private static MusicTrack track(String id, String lyricsUrl) {
        HoundTrack houndTrack = new HoundTrack();
        houndTrack.setTrackID(id);
        houndTrack.setLyricsURL(lyricsUrl);
        MusicTrack track = new MusicTrack(houndTrack, null, null, false);
        track.setAugmentationComplete(true);
        return track;
    }

    private static NowPlayingMedia media(MusicTrack track) {
        MediaPlayer player = (MediaPlayer) Proxy.newProxyInstance(MediaPlayer.class.getClassLoader(),
                new Class<?>[] {MediaPlayer.class}, (self, method, args) -> null);
        return new NowPlayingMedia(UUID.randomUUID(), ProviderMapper.INSTANCE.getPlaybackMediaProvider(ProviderId.MideRio),
                player, track, 0, 0, null);
    }
}
