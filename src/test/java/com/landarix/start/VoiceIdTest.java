package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.two.speakerid.enrollment.EnrollmentActivity;
import com.landarix.android.two.speakerid.speakers.SpeakerIdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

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
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();

        String completed = speakers.getString(R.string.enrollment_completed);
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

    /** The microphone: quiet, then the phrase (a tone) for half a second, over and over. */
    static final class SaidThrice implements ShadowAudioRecord.AudioRecordSource {
        private long sample;

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            for (int i = 0; i + 1 < size; i += 2, sample++) {
                boolean voice = sample % 16000 >= 8000;
                short v = (short) (voice ? 8000 * Math.sin(sample * 2 * Math.PI * 440 / 16000) : (sample % 7) - 3);
                data[offset + i] = (byte) v;
                data[offset + i + 1] = (byte) (v >> 8);
            }
            return size & ~1;
        }
    }
}
