/*
 * Switches on response audio bytes through ConfigPaper, gives every shadow media player a 3000 ms
 * duration with no preparation delay, and sends a WAV transaction into handleSpeaking. The
 * callback, a fragment text-to-speech callback, counts how often onHoundifyTtsStop runs.
 * handleSpeaking must accept the speech, and a single stopPlayback must leave the count at exactly
 * one.
 */
package com.landarix.android.appcommon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.fragment.FragmentHoundifyTextToSpeechCallback;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionNoCommit;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Server speech in WAV that is stopped while it plays tells its listener that speech ended. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class CloudTextToSpeechWrapperTest {

    @Test
    public void stoppingWavSpeechReportsItsEnd() {
        ConfigPaper.get().setUseResponseAudioBytes(true);
        // The provider ignores the source it is given, so any data source the wrapper sets up gets
        // this media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ConversationTransactionImpl ct = new ConversationTransactionNoCommit(null);
        ct.responseAudioEncoding = "WAV";
        // This string is the transaction's audio, and its encoding field above says WAV.
        ct.responseAudioBytes = "UklGRg==";
        // A one-element array lets the anonymous callback increment the counter.
        int[] stops = {0};
        assertTrue(CloudTextToSpeechWrapper.handleSpeaking(HoundApplication.getInstance(), ct, new FragmentHoundifyTextToSpeechCallback() {
            @Override
            public void onHoundifyTtsStart() {
            }

            @Override
            public void onHoundifyTtsStop() {
                stops[0]++;
            }
        }));

        // Stops playback through the wrapper's static entry point right after it started, with no
        // time advanced in between.
        CloudTextToSpeechWrapper.stopPlayback();

        // One stop report is expected: none means the listener was not told, and two means it was
        // told twice.
        assertEquals(1, stops[0]);
    }
}
