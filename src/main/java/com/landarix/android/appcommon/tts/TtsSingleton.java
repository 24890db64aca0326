/*
 * Holds one TextToSpeechWrapper, created and initialized in the constructor, and forwards each
 * speak, stop, listener and query call to it. The shared instance is taken from the application
 * graph through get(). Every forwarding method goes through getTtsWrapper, which creates a wrapper
 * from the application context only if the field is empty.
 */
package com.landarix.android.appcommon.tts;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;

import java.util.Locale;

public class TtsSingleton {
    /**
     * Never cleared, so shutdown keeps this wrapper and its listeners, and the next speak starts a
     * new engine.
     */
    private TextToSpeechWrapper ttsWrapper;

    public TtsSingleton(Context context) {
        initTtsWrapper(context);
    }

    private void initTtsWrapper(Context context) {
        if (ttsWrapper == null) {
            ttsWrapper = new TextToSpeechWrapper(context);
            ttsWrapper.initialize();
        }
    }

    /**
     * Returns the instance held by the application graph; it does not create one.
     */
    public static TtsSingleton get() {
        return HoundApplication.getGraph().getTtsSingleton();
    }

    public void addListener(TtsCallback callback) {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        speechWrapper.addListener(callback);
    }

    public void removeListener(TtsCallback callback) {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        speechWrapper.removeListener(callback);
    }

    public boolean isLocaleSupported(Locale locale) {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        return speechWrapper.isLanguageSupported(locale);
    }

    public void simulateSpeaking() {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        speechWrapper.simulateSpeaking();
    }

    /**
     * Uses the default id and input-language locale; returns ERROR, and starts the engine, if it
     * is not ready yet.
     */
    public int speakNow(String response) {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        return speechWrapper.speak(response);
    }

    public int speakNow(String response, Locale locale, int uid) {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        return speechWrapper.speak(response, locale, uid);
    }

    public boolean isSpeakingNow() {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        return speechWrapper.isSpeaking();
    }

    public int repeatNow() {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        return speechWrapper.repeat();
    }

    public int getLastUtteranceId() {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        return speechWrapper.getLastUtteranceId();
    }

    /**
     * Listeners get a cancel only if an utterance was still outstanding.
     */
    public void stopSpeaking() {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        speechWrapper.stop();
    }

    /**
     * Shuts down the engine only; the wrapper stays usable.
     */
    public void shutdown() {
        TextToSpeechWrapper speechWrapper = getTtsWrapper();
        speechWrapper.shutdown();
    }

    /**
     *  Used to ensure tts is always initialized.
     */
    public TextToSpeechWrapper getTtsWrapper() {
        // The application context is used only when the field is empty.
        Context context = HoundApplication.getInstance();
        initTtsWrapper(context);

        return ttsWrapper;
    }
}
