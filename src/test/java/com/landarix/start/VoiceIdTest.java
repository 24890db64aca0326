/*
 * Enrolls a voice through the real enrollment screen, feeding ShadowAudioRecord from SaidThrice,
 * which synthesizes a tone as the phrase. One test goes from the speakers list to a completed,
 * named enrollment and back to the list. The other pauses and resumes the enrollment screen
 * without stopping it, swapping the source so that phrases arrive only between the pauses. The
 * microphone permission is granted at the start of each test, and the source is cleared after each
 * one.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.landarix.android.R;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.speakerid.enrollment.EnrollmentActivity;
import com.landarix.android.two.speakerid.speakers.SpeakerIdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Voice ID: the speakers list offers enrollment; enrollment hears the wake phrase three times from
 * the microphone, takes a name, and the new speaker is listed.
 */
@RunWith(AppRunner.class)
public class VoiceIdTest {

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void enrollmentHearsThePhraseThreeTimesAndListsTheSpeaker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new SaidThrice());
        AppBoot boot = new AppBoot();
        Activity speakers = boot.start(AppBoot.intentFor(SpeakerIdActivity.class.getName()), 1000);
        RecyclerView list = speakers.findViewById(R.id.speakers_recycler);
        // Before any enrollment the list holds one row, and clicking that row is expected to bring
        // up the enrollment screen.
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();

        String completed = speakers.getString(R.string.enrollment_completed);
        // Checks both conditions against whatever is on top each time: the enrollment screen must
        // be there and its status must read the completed string.
        Activity enrollment = boot.start(null, 20000, () -> boot.top() instanceof EnrollmentActivity
                && completed.equals(((TextView) boot.top().findViewById(R.id.enrollment_status)).getText().toString()));
        assertEquals(EnrollmentActivity.class, enrollment.getClass());
        assertEquals(completed, ((TextView) enrollment.findViewById(R.id.enrollment_status)).getText().toString());

        ((EditText) enrollment.findViewById(R.id.enrollment_name_edit_text)).setText("Robin");
        enrollment.findViewById(R.id.enroll_button).performClick();
        boot.start(null, 0);
        ShadowDialog.getLatestDialog().dismiss();
        boot.start(null, 1000, () -> enrollment.isFinishing());
        assertTrue(enrollment.isFinishing());
        Activity listed = boot.start(AppBoot.intentFor(SpeakerIdActivity.class.getName()), 0);
        assertTrue(AppBoot.visibleText(listed).toString(), AppBoot.visibleText(listed).contains("Robin"));
    }

    @Test
    public void enrollmentGoesOnAfterPausesWithoutStop() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // SaidThrice(0) is silent throughout, so nothing is heard while the screen is paused and
        // resumed the first time.
        ShadowAudioRecord.setSource(new SaidThrice(0));
        AppBoot boot = new AppBoot();
        // Always-on listening, off here, would start spotting again on its own.
        ConfigInterProc.get().setOmniHoundEnabled(false);
        Activity enrollment = boot.start(AppBoot.intentFor(EnrollmentActivity.class.getName()), 500);
        // An overlay pauses the screen without stopping it: before the first phrase, then after the second.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(enrollment);
        instrumentation.callActivityOnResume(enrollment);
        // Two phrases, then silence; the wait ends once the screen's private currentStep field,
        // read by reflection, reaches 3.
        ShadowAudioRecord.setSource(new SaidThrice(2));
        boot.start(null, 20000, () -> ReflectionHelpers.<Integer>getField(enrollment, "currentStep") == 3);
        instrumentation.callActivityOnPause(enrollment);
        instrumentation.callActivityOnResume(enrollment);
        ShadowAudioRecord.setSource(new SaidThrice());
        TextView status = enrollment.findViewById(R.id.enrollment_status);
        String completed = enrollment.getString(R.string.enrollment_completed);
        boot.start(null, 30000, () -> completed.equals(status.getText().toString()));
        assertEquals(completed, status.getText().toString());
    }

    /** The microphone: quiet, then the phrase (a tone) for half a second, over and over. */
    static final class SaidThrice implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Counts samples across reads, so each read continues the waveform where the previous one
         * stopped.
         */
        private long sample;
        private final long times;

        SaidThrice() {
            // Long.MAX_VALUE periods are never reached, so the phrase repeats for as long as the
            // source is read.
            this(Long.MAX_VALUE);
        }

        /** Says the phrase only {@code times} times, then stays quiet. */
        SaidThrice(long times) {
            this.times = times;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            for (int i = 0; i + 1 < size; i += 2, sample++) {
                // Each period is 16000 samples: the first 8000 are quiet, and the rest are voiced
                // while the period number is below times. For example, sample 24000 is in period 1
                // at offset 8000, so it is voiced when times is 2 or more; with times 0 nothing is
                // voiced.
                boolean voice = sample % 16000 >= 8000 && sample / 16000 < times;
                // The tone is 440 cycles per 16000 samples at amplitude 8000; quiet is noise from
                // -3 to 3, given by sample % 7 - 3.
                short v = (short) (voice ? 8000 * Math.sin(sample * 2 * Math.PI * 440 / 16000) : (sample % 7) - 3);
                // Each 16-bit sample is written low byte first.
                data[offset + i] = (byte) v;
                data[offset + i + 1] = (byte) (v >> 8);
            }
            // Reports the bytes written: size rounded down to even, so 7 gives 6, matching a loop
            // that never writes half a sample.
            return size & ~1;
        }
    }
}
