/*
 * Builds a PlayerXManager from hand-made parts. These are an initializer whose host and settings
 * are dynamic proxies, one QueueController shared with the MediaController, an unconfined
 * dispatcher and a logger lambda. The proxies list no providers, so no track can play. The
 * counters and the latch are instance fields, fresh for each test because JUnit makes a new
 * instance per test method. The tests check start before and after initialize, playback running
 * off the end of a two-track lineup, and the landscape view model's polling after its store is
 * cleared.
 */
package com.miderio.playerx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.miderio.playerx.augmentation.AugmentorMapper;
import com.miderio.playerx.definitions.CoreTrack;
import com.miderio.playerx.definitions.lineup.LineupRepeat;
import com.miderio.playerx.mediaplayer.MediaPlayerState;
import com.miderio.playerx.platform.PlatformConfig;
import com.miderio.playerx.platform.PlatformHost;
import com.miderio.playerx.platform.PlatformSettings;
import com.miderio.playerx.playback.MediaController;
import com.miderio.playerx.playback.PlaybackOrchestrator;
import com.miderio.playerx.playback.ProviderMapper;
import com.miderio.playerx.queue.PlayingQueue;
import com.miderio.playerx.queue.QueueController;
import com.miderio.playerx.queue.QueueEvent;
import com.miderio.playerx.queue.QueueControllerTest;
import com.miderio.playerx.ui.fragments.landscape.YTLandscapeViewModel;
import com.miderio.playerx.ui.fragments.landscape.YouTubeLandscapeViewModelFactory;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manager starts a lineup only once initialized; playback skips a track no provider can play and ends after the last one; the landscape view model's progress polling ends when it is cleared. */
@RunWith(RobolectricTestRunner.class)
public class PlayerXManagerTest {

    /**
     * Released by the first clear() on the shared controller; the playback test waits on it.
     */
    private final CountDownLatch cleared = new CountDownLatch(1);
    /**
     * Given to both the manager and the MediaController, so a clear from either path releases the
     * latch.
     */
    private final QueueController queueController = new QueueController() {
        @Override
        public void clear() {
            super.clear();
            cleared.countDown();
        }
    };
    private int loggerCalls;
    private int initializedCalls;

    @Test
    public void startsOnlyOnceInitialized() {
        PlayingQueue queue = QueueControllerTest.queue(LineupRepeat.None, "a", "b");
        PlayerXManager manager = manager();
        // Before initialize, start returns false, calls the logger once and stages nothing.
        assertFalse(manager.start(queue.getInfo().getLineup(), queue.getInfo().getAttributes(), false));
        assertEquals(1, loggerCalls);
        assertNull(manager.getStagedQueue());
        manager.setStrictMode(true);
        // Strict mode turns the same early start into an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> manager.start(queue.getInfo().getLineup(), queue.getInfo().getAttributes(), false));

        manager.initialize();
        assertEquals(1, initializedCalls);
        assertFalse("nothing staged", manager.startStaged(null, false));
        assertTrue(manager.start(queue.getInfo().getLineup(), queue.getInfo().getAttributes(), false));
        // The started queue holds the very lineup object that was passed in.
        assertSame(queue.getInfo().getLineup(), manager.getStartedQueue().getInfo().getLineup());
        assertNull(manager.getStagedQueue());
    }

    @Test
    public void unplayableTracksAreSkippedAndPlaybackEndsAfterTheLast() throws Exception {
        PlayingQueue queue = QueueControllerTest.queue(LineupRepeat.None, "a", "b");
        PlayerXManager manager = manager();
        manager.initialize();
        assertTrue(manager.start(queue.getInfo().getLineup(), queue.getInfo().getAttributes(), true));
        // await returns false if no clear happens within 5 seconds, so the test fails with this
        // message instead of hanging.
        assertTrue("the queue is cleared at its end", cleared.await(5, TimeUnit.SECONDS));
        // The latest queue event must be Cleared, carrying the queue as it stood when playback
        // ended.
        PlayingQueue started = (PlayingQueue) ((QueueEvent.Cleared) manager.getQueueEvent().getValue()).getUpdatedQueue();
        assertSame(queue.getInfo().getLineup(), started.getInfo().getLineup());
        // Index 1 means the unplayable first track was skipped and the second was tried before the
        // queue was cleared.
        assertEquals("the second track was tried too", 1, started.getCurrentlyPlayingIndex());
        assertNull(manager.getStartedQueue());
    }

    @Test
    public void landscapeProgressPollingEndsWhenTheViewModelIsCleared() {
        PlayerXManager manager = manager();
        CoreTrack track = QueueControllerTest.queue(LineupRepeat.None, "a").getInfo().getLineup().getPlaybackOrder().get(0);
        // A Playing state gives the view model a track to report progress for.
        manager.getPlayerStateFullFlow().setValue(new MediaPlayerState.Playing(track));
        ViewModelStore store = new ViewModelStore();
        new ViewModelProvider(store, new YouTubeLandscapeViewModelFactory(manager)).get(YTLandscapeViewModel.class);
        // Clearing the store calls onCleared on the view model it holds.
        store.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("nothing left polling on the main looper", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private PlayerXManager manager() {
        // Given null, the settings proxy answers null to any method returning PlatformSettings;
        // the host proxy answers such methods with these settings.
        PlatformSettings settings = proxy(PlatformSettings.class, null);
        PlatformHost host = proxy(PlatformHost.class, settings);
        PlayerXInitializer initializer = new PlayerXInitializer() {
            @Override public PlatformHost getPlatformHost() { return host; }
            @Override public void onInitialized(ProviderMapper p, AugmentorMapper a, PlatformConfig c) { initializedCalls++; }
        };
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        MediaController media = new MediaController(audio, new PlaybackOrchestrator(settings), queueController);
        // The unconfined dispatcher starts coroutines on the calling thread, and the lambda counts
        // logger calls.
        return new PlayerXManager(initializer, queueController, media, Dispatchers.getUnconfined(), () -> {
            loggerCalls++;
            return Unit.INSTANCE;
        });
    }

    /** Settings with no providers for any track; a host whose context is the test application. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, PlatformSettings settings) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == List.class) return Collections.emptyList();
            if (r == PlatformSettings.class) return settings;
            if (r == Context.class) return RuntimeEnvironment.getApplication();
            // Only these return types are answered: boolean gives false, String gives an empty
            // string, and everything else gives null.
            return r == boolean.class ? Boolean.FALSE : r == String.class ? "" : null;
        });
    }
}
