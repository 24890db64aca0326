/*
 * Routes speech requests to the cloud or on-device engine and merges their events for its own
 * subscribers. Only one engine is active at a time. reinitialize swaps it and moves the internal
 * forwarding listener, so only the active engine's events reach subscribers. speakAsync runs each
 * request on a new thread and chooses the engine from that request's fields. isSpeaking combines
 * engine state, requests still in flight and a flag set before a request exists.
 */
package com.landarix.android.two.tts;

import android.text.TextUtils;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.tts.cloudTts.CloudTts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TtsPlayer
{
    public static String TTS_ENCODING_WAV = "WAV";
    public static String TTS_ENCODING_MP3 = "MP3";
    public static String TTS_ENCODING_SPEEX = "Speex";
    public static String TTS_LENGTH_SHORT = "Short";
    public static String TTS_SPEED = "Speed";

    private static int UTTERANCE_ID_NO_SPEECH = 0;
    private static int UTTERANCE_ID_ERROR = -1;

    private volatile boolean preparingSpeech = false;

    /**
     * Copies the subscriber set before iterating, so subscribers can add or remove themselves
     * during a callback.
     */
    private final TtsProtocol.Listener listener = new TtsProtocol.Listener()
    {
        @Override
        public void onTtsStart(int utteranceId)
        {
            for (TtsProtocol.Listener listener : new ArrayList<>(listeners))
            {
                listener.onTtsStart(utteranceId);
            }
        }

        @Override
        public void onTtsStop(int utteranceId, boolean wasCancelled)
        {
            for (TtsProtocol.Listener listener : new ArrayList<>(listeners))
            {
                listener.onTtsStop(utteranceId, wasCancelled);
            }
        }
    };

    private final CloudTts cloudTts;
    private final LocalTts localTts;

    /**
     * Holds requests given to speakAsync whose worker thread has not finished.
     */
    private volatile List<TtsInfo> ttsInfoList = Collections.synchronizedList(new ArrayList<>());
    private final Set<TtsProtocol.Listener> listeners = new HashSet<>();

    private TtsProtocol activeTts;

    public static TtsPlayer get()
    {
        return HoundApplication.getGraph2().getTtsPlayer();
    }

    public TtsPlayer(final CloudTts cloudTts, final LocalTts localTts)
    {
        this.cloudTts = cloudTts;
        this.localTts = localTts;
    }

    /**
     * Selects the active engine from the config flag, then starts both engines so either one can
     * speak later.
     */
    public void initialize()
    {
        reinitialize(ConfigInterProc.get().isUseCloudTts());

        localTts.start();
        cloudTts.start();
    }

    /**
     * Example: switching from local to cloud removes the forwarding listener from the local
     * engine, so its later events no longer reach subscribers.
     */
    public void reinitialize(boolean isCloudTtsEnabled)
    {
        final TtsProtocol newTts = isCloudTtsEnabled ? cloudTts : localTts;
        if (newTts != activeTts)
        {
            if (activeTts != null)
            {
                activeTts.removeListener(listener);
            }

            activeTts = newTts;
            if (activeTts != null)
            {
                activeTts.addListener(listener);
            }
        }
    }

    /**
     * Makes isSpeaking true before any request exists. speakAsync or failedToSpeak clears it.
     */
    public void prepareToSpeak()
    {
        preparingSpeech = true;
    }

    public void failedToSpeak()
    {
        preparingSpeech = false;
        // Reports a stop with id -1 through the active engine, so subscribers see the attempt end.
        activeTts.callCompleteListener(UTTERANCE_ID_ERROR);
    }

    public void speakAsync(final TtsInfo info)
    {
        preparingSpeech = false;

        if (info == null)
        {
            return;
        }

        // Added before the thread starts, so isSpeaking is already true during the handoff. The
        // list is synchronized because it is changed from several threads.
        ttsInfoList.add(info);

        new Thread(() ->
        {
            speak(info);
            ttsInfoList.remove(info);
        }).start();
    }

    public void stopSpeaking()
    {
        getPlayer().stopSpeaking();
    }

    public boolean isSpeaking()
    {
        // True while the engine speaks, while any request is still in a worker thread, or after
        // prepareToSpeak.
        return getPlayer().isSpeaking() || !ttsInfoList.isEmpty() || preparingSpeech;
    }

    public boolean isLocaleSupported(Locale locale)
    {
        return getPlayer().isLanguageSupported(locale);
    }

    public void addListener(TtsProtocol.Listener listener)
    {
        if (listener == null)
        {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(TtsProtocol.Listener listener)
    {
        listeners.remove(listener);
    }

    /**
     * Example: a message with no audio bytes and a null URL goes to the local engine with id 0,
     * while bytes with encoding "MP3" go to the cloud engine. No usable audio and an empty message
     * return 0 and nothing is spoken.
     */
    private int speak(final TtsInfo info)
    {
        if ((TextUtils.isEmpty(info.responseAudioBytes)
                && info.audioUrl == null)
                || TextUtils.isEmpty(info.responseAudioEncoding))
        {
            if (!TextUtils.isEmpty(info.message))
            {
                validateActiveTts(false);
                return localTts.speak(info, 0);
            }
        }
        else
        {
            validateActiveTts(true);
            return cloudTts.speak(info);
        }
        return UTTERANCE_ID_NO_SPEECH;
    }

    /**
     * Makes the chosen engine the active one before speaking, so its start and stop events are
     * forwarded to subscribers.
     */
    private void validateActiveTts(boolean useCloudTts)
    {
        final TtsProtocol shouldHaveTts = useCloudTts ? cloudTts : localTts;
        if (activeTts != shouldHaveTts)
        {
            reinitialize(useCloudTts);
        }
    }

    /**
     * Initializes lazily when no engine has been selected yet.
     */
    private TtsProtocol getPlayer()
    {
        if (activeTts == null)
        {
            initialize();
        }
        return activeTts;
    }
}
