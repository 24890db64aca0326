/*
 * Shadows TextToSpeech so that, after the constructor returns, the init listener is called on the
 * main looper with SUCCESS. App code that waits for the engine to be ready can then go on under
 * Robolectric.
 */
package com.landarix.start;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The device's speech engine: a device has one, and it reports ready once bound, on the main
 * thread; Robolectric's shadow never reports.
 */
@Implements(TextToSpeech.class)
public class AndroidTextToSpeech extends ShadowTextToSpeech {

    @Implementation
    @Override
    protected int initTts() {
        // Posted: the listener is set once the constructor, which calls this, is done.
        new Handler(Looper.getMainLooper()).post(() -> {
            TextToSpeech.OnInitListener listener = getOnInitListener();
            if (listener != null) {
                listener.onInit(TextToSpeech.SUCCESS);
            }
        });
        // The constructor's call gets SUCCESS straight away, and the listener gets it again once
        // the posted task runs.
        return TextToSpeech.SUCCESS;
    }
}
