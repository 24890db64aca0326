/*
 * Lets the screen lock again only once text-to-speech output has finished. If the shared player is
 * idle, locking is allowed at once. Otherwise a listener is added to the player: it keeps the
 * screen on whenever speech starts, allows locking when speech stops, and then removes itself, so
 * it acts only until the first stop.
 */
package com.landarix.android.two.convo.viewmodel;

import android.content.Context;
import android.util.Log;

import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.TtsProtocol;
import com.landarix.android.two.util.Util;

public class LiveSearchScreenLocker {
    private static final String LOG_TAG = LiveSearchScreenLocker.class.getSimpleName();

    public static void safeAllowScreenToLock(Context context) {
        // Without a context neither path can change the lock setting, so the call just logs and
        // does nothing.
        if (context == null) {
            Log.e(LOG_TAG, "Context is required to change screen lock pref");
            return;
        }

        TtsPlayer player = TtsPlayer.get();
        if (!player.isSpeaking()) {
            Util.allowScreenLock(context);
            return;
        }

        // The listener keeps a reference to the context until onTtsStop runs and removes it from
        // the player.
        player.addListener(new ScreenLockTtsListener(context));
    }

    private static class ScreenLockTtsListener implements TtsProtocol.Listener {
        private Context context;

        ScreenLockTtsListener(Context context) {
            this.context = context;
        }

        @Override
        public void onTtsStart(int ttsRequestId) {
            Util.keepScreenOn(context);
        }

        @Override
        public void onTtsStop(int ttsRequestId, boolean completedSuccessfully) {
            Util.allowScreenLock(context);

            //now that screen locking has been allowed, remove listener
            TtsPlayer.get().removeListener(this);
        }
    }
}
