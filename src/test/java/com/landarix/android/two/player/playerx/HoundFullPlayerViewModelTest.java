/*
 * Waits up to two seconds, 200 steps of 10 ms, for the platform config to report a preferred media
 * provider. It then sets that provider to "preview" and creates the view model through an
 * AndroidViewModelFactory. A PLAY state on the shared player manager starts progress polling. The
 * test then switches the provider, clears the store and overwrites the progress string by hand.
 * After a second of looper time the string must still read "cleared", so no poll may have run
 * after the clear.
 */
package com.landarix.android.two.player.playerx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.start.AppRunner;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.playermgr.PlayerMgr;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Progress polling started for a determinate provider ends with the view model, whatever provider is active then. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class HoundFullPlayerViewModelTest {

    @Test
    public void progressPollingEndsWhenClearedAfterTheProviderChanged() throws Exception {
        PlatformConfig config = PlatformConfig.getInstance();
        for (int i = 0; i < 200 && config.getPreferredMediaProvider().isEmpty(); i++) {
            Thread.sleep(10);
        }
        config.setPreferredMediaProvider("preview");
        ViewModelStore store = new ViewModelStore();
        HoundFullPlayerViewModel viewModel = new ViewModelProvider(store,
                ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication()))
                .get(HoundFullPlayerViewModel.class);
        TwoPlayerMgr.get().onStateChanged(null, PlayerMgr.TrackState.PLAY);
        shadowOf(Looper.getMainLooper()).idle();

        config.setPreferredMediaProvider("iheartradio_shoutcast");
        store.clear();
        // The sentinel is written after the clear, so any later polling tick would replace it.
        viewModel.getPlaybackProgressStr().set("cleared");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("cleared", viewModel.getPlaybackProgressStr().get());
    }
}
