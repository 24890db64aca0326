/*
 * Defines the common contract for the local and cloud engines that TtsPlayer switches between:
 * lifecycle, speaking, stopping, and start and stop notifications.
 */
package com.landarix.android.two.tts;

import java.util.Locale;

public interface TtsProtocol
{
    static final int RESULT_TTS_UTTERANCE_ID = 0;

    public void start();

    public void shutdown();

    public boolean isLanguageSupported(Locale locale);

    public boolean isSpeaking();

    public int speak(final TtsInfo info, int passedUttId);

    public int speak(final TtsInfo info);

    public void stopSpeaking();

    public interface Listener
    {
        void onTtsStart(int uttId);

        /**
         * On the local engine, wasCancelled is true after a stop request and false when speech
         * ends or fails.
         */
        void onTtsStop(int uttId, boolean wasCancelled);
    }

    public void addListener(Listener listener);

    public void removeListener(Listener listener);

    void callCompleteListener(int utteranceId);
}
