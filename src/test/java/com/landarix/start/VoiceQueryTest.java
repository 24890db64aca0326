/*
 * Runs a spoken query end to end. Before each test a back end starts, the voice-search and
 * BLOODHOUND_API endpoints are pointed at it, and SpokenAudio becomes the microphone; after each
 * test, both are undone. The test grants only RECORD_AUDIO on first run, presses the search
 * button, waits for one answer line and checks that the speech output said that line. It then
 * retries through SearchController and waits for a second answer. answers picks the back end's
 * lines out of the visible text by their prefix.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.landarix.android.R;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.search.SearchController;
import com.landarix.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A spoken query, asked with the home screen's search button on a fresh install and recorded from
 * the microphone, is sent to the audio endpoint, answered and spoken; a retry sends the saved
 * recording again.
 */
@RunWith(AppRunner.class)
@Config(shadows = AndroidTextToSpeech.class)
public class VoiceQueryTest {

    private StandInBackend backend;

    @Before
    public void pointTheAppAtTheBackEnd() throws Exception {
        backend = StandInBackend.start(0);
        EndpointManager.getInstance().setDevCustomValue(Endpoints.VOICE_SEARCH, backend.url() + "/v1/audio");
        EndpointManager.getInstance().setDevCustomValue(Endpoints.BLOODHOUND_API, backend.url());
        ShadowAudioRecord.setSource(new SpokenAudio());
    }

    @After
    public void stopBackEnd() {
        backend.stop();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void spokenQueryIsAnsweredAndSpoken() throws Exception {
        AppBoot boot = new AppBoot();
        // A first run where the user grants the microphone only; the back end names its encoder.
        Activity top = boot.throughWelcome(Manifest.permission.RECORD_AUDIO);
        assertEquals("com.landarix.android.two.activity.hound.HoundActivity", top.getClass().getName());
        top.findViewById(R.id.two_search_fragment).findViewById(R.id.search_button).performClick();
        // The wait uses boot.top(), but the check that follows uses the earlier top, so the answer
        // must appear on that same home activity.
        boot.start(null, 20000, () -> answers(boot.top()).size() == 1);
        assertEquals(AppBoot.visibleText(top).toString(), 1, answers(top).size());
        String answer = answers(top).get(0);
        assertTrue(answer, answer.endsWith("(Ogg)."));

        // The answer is handed to the speech output: the back end sent no audio, so the device's engine speaks it.
        boot.start(null, 5000, () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && answer.equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));
        assertEquals(answer, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // A retry sends the saved recording, a WAV file, through the audio-file searcher.
        new SearchController().retrySearch();
        // The retry's answer is added beside the first one, so the count goes from 1 to 2.
        top = boot.start(null, 20000, () -> answers(boot.top()).size() == 2);
        assertEquals(AppBoot.visibleText(top).toString(), 2, answers(top).size());
    }

    /** The back end's answers the screen shows. */
    private static List<String> answers(Activity activity) {
        return AppBoot.visibleText(activity).stream().filter(t -> t.startsWith("I received audio"))
                .collect(Collectors.toList());
    }

    /** The microphone: a moment of quiet, half a second of a tone as the voice, then quiet. */
    static final class SpokenAudio implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Counts samples across reads; once the tone has passed, the source stays quiet for good.
         */
        private long sample;

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            for (int i = 0; i + 1 < size; i += 2, sample++) {
                // Samples 4000 to 11999 are voiced: 8000 samples of tone after 4000 of quiet,
                // which at 16000 samples a second is half a second after a quarter second.
                boolean voice = sample >= 4000 && sample < 12000;
                short v = (short) (voice ? 8000 * Math.sin(sample * 2 * Math.PI * 440 / 16000) : (sample % 7) - 3);
                data[offset + i] = (byte) v;
                data[offset + i + 1] = (byte) (v >> 8);
            }
            // Returns an even byte count, as SaidThrice does.
            return size & ~1;
        }
    }
}
