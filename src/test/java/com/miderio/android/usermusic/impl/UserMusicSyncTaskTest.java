/*
 * Runs clearAllUserMusic against a back end started for the test and checks the body it receives.
 * The body must hold one Clear request for the Track, Artist and Album tables and no contacts
 * requests. The config points the upload endpoint at that back end. The upload arrives
 * asynchronously, so the test polls for it.
 */
package com.miderio.android.usermusic.impl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landarix.standin.StandInBackend;
import com.miderio.android.usermusic.UserMusicSyncConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clearing the user's music index asks the back end to clear the music tables, not the contacts. */
@RunWith(RobolectricTestRunner.class)
public class UserMusicSyncTaskTest {

    @Test
    public void clearAllUserMusicClearsTheMusicTables() throws Exception {
        // Started before the config so the endpoint can include its URL; the finally block stops
        // it even when an assertion fails.
        StandInBackend backend = StandInBackend.start(0);
        try {
            UserMusicSyncConfig config = new UserMusicSyncConfig() {
                public String getClientId() { return "id"; }
                public String getClientKey() { return "a2V5"; }
                public String getUserId() { return "user"; }
                public String getEndpoint() { return backend.url() + "/v1/user/upload"; }
                public boolean sendRequestInfoInHttpHeader() { return true; }
                public boolean doGzip() { return false; }
                public boolean isDebug() { return false; }
            };
            new UserMusicSyncTask().clearAllUserMusic(RuntimeEnvironment.getApplication(), config, null);
            // Polls up to 100 times, 100 ms apart, for about ten seconds in all. Each pass idles
            // the main looper so callbacks posted there run, and the loop ends as soon as one
            // upload arrives.
            for (int i = 0; i < 100 && backend.uploads().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // If nothing arrived in time, get(0) throws instead of an assertion failing.
            String info = backend.uploads().get(0);
            // The exact fragment fixes the request kind and the order of the three tables.
            assertTrue(info, info.contains("\"UserMusicInfo\":{\"Requests\":[{\"RequestKind\":\"Clear\",\"Tables\":[\"Track\",\"Artist\",\"Album\"]}]}"));
            assertTrue(info, !info.contains("UserContactsRequests"));
        } finally {
            backend.stop();
        }
    }
}
