/*
 * Answers a typed query with a MideRioNowCommand and waits until the song-ID screen shows its
 * listening text. listening searches every started activity, not only the top one. It serves both
 * as the wait condition and as the final assertion.
 */
package com.landarix.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landarix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A song-ID answer opens the song-ID screen, which starts listening. (What it hears is then encoded
 * with Speex, whose native library is not here, for the fixed music-id address: the README.)
 */
@RunWith(AppRunner.class)
public class SongIdAnswerTest {

    private NativeAnswer backend;

    @After
    public void stopBackEnd() {
        backend.stop();
    }

    @Test
    public void songIdAnswerStartsListening() throws Exception {
        backend = new NativeAnswer("\"CommandKind\":\"MideRioNowCommand\"");
        AppBoot boot = new AppBoot();
        // Waits up to 20000 ms for a listening song-ID screen.
        boot.start(AppBoot.intentFor("what song is this"), 20000, () -> listening(boot));
        assertTrue(boot.activities().toString(), listening(boot));
    }

    private static boolean listening(AppBoot boot) {
        for (Activity activity : boot.activities()) {
            // Both must hold for the same activity: it is the song-ID screen, and it shows the
            // listening text.
            if (activity.getClass().getSimpleName().equals("TwoOmrActivity")
                    && NativeAnswer.shows(activity, activity.getString(R.string.two_listening_for_music))) {
                return true;
            }
        }
        return false;
    }
}
