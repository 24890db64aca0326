/*
 * Static front for text-to-speech that switches between a cloud player for pre-rendered audio and
 * a local engine for text, remembering the last one chosen in a shared static field. Listener,
 * locale, speaking-state, repeat, stop and shutdown calls all go to that remembered protocol, so a
 * speakNow call must come first to set it.
 */
package com.landarix.android.two.tts;

import android.text.TextUtils;

import java.util.Locale;

public class TtsManager {
    private static TtsProtocol activeTtsProtocol;


    @SuppressWarnings("unused")
    public static void addListener(TtsProtocol.Listener listener) {
        activeTtsProtocol.addListener(listener);
    }


    @SuppressWarnings("unused")
    public static void removeListener(TtsProtocol.Listener listener) {
        activeTtsProtocol.removeListener(listener);
    }


    public static boolean isLocaleSupported(Locale locale) {
        return activeTtsProtocol.isLanguageSupported(locale);
    }


    public static int speakNow(String text, String audioBytes, String audioEncoding) {
        int id = -1;
        // Cloud audio is tried first when both bytes and encoding are present. If it returns -1,
        // non-empty text falls back to the local engine, so a cloud failure with text "hi" speaks
        // "hi" locally.
        if (!TextUtils.isEmpty(audioBytes) && !TextUtils.isEmpty(audioEncoding)) {
            activeTtsProtocol = CloudTts.get();
            id = CloudTts.get().speak(audioBytes, audioEncoding);
            if (id != -1) {
                return id;
            }
        }
        if (!TextUtils.isEmpty(text)) {
            activeTtsProtocol = LocalTts.get();
            id = LocalTts.get().speak(text);
        }
        // -1 means nothing started; if only the cloud attempt ran, the cloud player stays the
        // active protocol.
        return id;
    }


    /**
     * Always uses the local engine, with an explicit locale and a progress id passed in by the
     * caller.
     */
    public static int speakNow(String text, Locale ttsLocale, int progressId) {
        activeTtsProtocol = LocalTts.get();
        return activeTtsProtocol.speak(text, ttsLocale, progressId);
    }


    public static boolean isSpeakingNow() {
        return activeTtsProtocol.isSpeaking();
    }


    public static int repeatNow() {
        return activeTtsProtocol.repeatLastPhrase();
    }


    @SuppressWarnings("unused")
    public static int getLastUtteranceId() {
        return activeTtsProtocol.getLastUtteranceId();
    }


    public static void stopSpeaking() {
        activeTtsProtocol.stopSpeaking();
    }


    @SuppressWarnings("unused")
    public static void shutdown() {
        activeTtsProtocol.shutdown();
    }
}
