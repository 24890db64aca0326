/*
 * Runs LocalTts against Robolectric's shadow text-to-speech engine, with the AndroidTextToSpeech
 * shadow configured in. One test starts the engine and lets the main looper finish its pending
 * work. It then speaks a run of text longer than the engine's maximum input and inspects what the
 * shadow recorded.
 */
package com.landarix.android.two.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AndroidTextToSpeech;
import com.landarix.start.AppRunner;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

/** A long answer is handed to the device's engine in pieces it accepts, and all of it is spoken. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class, shadows = AndroidTextToSpeech.class)
public class LocalTtsTest {

    @Test
    public void longTextWithoutSpacesIsQueuedInPiecesTheEngineAccepts() {
        LocalTts tts = new LocalTts();
        tts.start();
        // Idling the main looper runs the work that start posted, so that work has finished before
        // speak is called.
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder text = new StringBuilder();
        // The text is 5000 characters with no spaces, so any cut has no word boundary to split at.
        for (int i = 0; i < 5000; i++) {
            text.append('字');
        }
        tts.speak(TtsInfo.createForLanguage(text.toString(), Locale.CHINA, null, null, null), 7);

        List<String> pieces = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
        for (String piece : pieces) {
            // Every piece must be non-empty and within the engine's maximum input length.
            assertTrue(piece.length() + " chars", !piece.isEmpty() && piece.length() <= TextToSpeech.getMaxSpeechInputLength());
        }
        // Joining the pieces must rebuild the text exactly, so no character is lost or repeated at
        // a cut.
        assertEquals(text.toString(), String.join("", pieces));
    }

    @Test
    public void speechAskedBeforeTheEngineIsReadyIsNotLeftSpeaking() {
        LocalTts tts = new LocalTts();
        // Without start, speak returns TextToSpeech.ERROR, and the instance must not report itself
        // as speaking.
        assertEquals(TextToSpeech.ERROR, tts.speak(TtsInfo.createForLanguage("Hello", Locale.US, null, null, null), 7));
        assertFalse(tts.isSpeaking());
    }
}
