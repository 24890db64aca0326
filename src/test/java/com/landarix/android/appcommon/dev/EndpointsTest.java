package com.landarix.android.appcommon.dev;

import static org.junit.Assert.assertEquals;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** With debug mode off, voice search still has the long-audio URL that a long-audio build takes as its default. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class EndpointsTest {

    @Test
    public void longAudioVoiceUrlIsThereWithDebugModeOff() {
        assertEquals(false, HoundApplication.getGraph().getConfig().isDebugMode());
        assertEquals("https://api.houndify.com/v1/transcription",
                Endpoints.VOICE_SEARCH.getPresetValues().get(Endpoints.PRODUCTION_LONG_AUDIO));
    }
}
