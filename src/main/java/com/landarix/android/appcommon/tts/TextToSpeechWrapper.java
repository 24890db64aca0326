/*
 * Wraps the platform TextToSpeech engine, which is created lazily and initializes asynchronously;
 * a speak request made before a successful init returns ERROR and starts initialization. speak
 * picks a locale from its argument, the configured input language or the preferred locale fixed at
 * init, sets the speech rate and queues the text, split into chunks when long. Start and stop are
 * reported to the registered TtsCallback listeners on the main thread. lastSpeakStatus links these
 * calls: it becomes SUCCESS when the engine accepts text, and onDone, onError and stop each act
 * only while it is SUCCESS and then clear it. A built-in listener turns the notifications into
 * TtsEvent posts.
 */
package com.landarix.android.appcommon.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.audio.AudioController;
import com.landarix.android.appcommon.event.TtsEvent;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TextToSpeechWrapper {
    private final static boolean LOG_DEBUG = false;
    private final static String LOG_TAG = Logging.makeLogTag(TextToSpeechWrapper.class);

    /**
     * Utterance id used by speak(String), repeat and simulateSpeaking.
     */
    public static final int DEFAULT_UID = 0;

    private final Context context;
    private TextToSpeech tts = null;
    /**
     * Result passed to onInit; it stays ERROR until init reports SUCCESS, and the engine-using
     * methods return early while it is anything else.
     */
    private int ttsStatus = TextToSpeech.ERROR;

    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop is going
     * through them.
     */
    private Set<TtsCallback> listeners = new CopyOnWriteArraySet<TtsCallback>();

    /**
     * Fallback when the requested locale is unsupported: English if the engine supports it, else
     * the default voice's locale, which may be null.
     */
    private Locale preferredLocale;

    /**
     * Replayed by repeat. Like lastLocale, it is recorded even when that speak call fails.
     */
    private String lastPhrase;
    private Locale lastLocale;
    private int lastUtteranceId;

    /**
     * SUCCESS from an accepted tts.speak until done, error or stop clears it.
     */
    private int lastSpeakStatus = TextToSpeech.ERROR;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from start() until onInit or shutdown, so a second engine is not created while one is
     * pending.
     */
    private boolean initializing = false;

    /**
     * Set only inside the main-thread notifiers: true on start, false on completion or cancel.
     */
    private boolean isSpeaking = false;

    public TextToSpeechWrapper(Context context) {
        this.lastPhrase = null;
        this.lastLocale = null;
        this.lastUtteranceId = TextToSpeech.ERROR;
        this.context = context;

        // Built-in listener that maps notifications to TtsEvent codes: 0 at start, 2 for a cancel,
        // 1 for any other stop.
        this.addListener(new TtsCallback() {
            @Override
            public void onTTSStart(int uid) {
                EventBus.post(new TtsEvent(0));
            }

            @Override
            public void onTTSStop(int uid, boolean cancel, boolean responseSpoken) {
                if (cancel)
                    EventBus.post(new TtsEvent(2));
                else
                    EventBus.post(new TtsEvent(1));
            }
        });
    }

    public void initialize() {
        if (tts == null) {
            start();
        }
    }

    /**
     * Only LANG_NOT_SUPPORTED and LANG_MISSING_DATA count as unsupported, so any other
     * availability code passes. Returns false for a null locale or before init succeeds.
     */
    public boolean isLanguageSupported(Locale locale) {
        if ((tts == null || ttsStatus != TextToSpeech.SUCCESS)) {
            return false;
        }

        return locale != null && tts.isLanguageAvailable(locale) != TextToSpeech.LANG_NOT_SUPPORTED && tts.isLanguageAvailable(locale) != TextToSpeech.LANG_MISSING_DATA;
    }

    /**
     * Speaks the last text again with its resolved locale and the default id; returns ERROR if no
     * text is recorded.
     */
    public int repeat() {
        if (lastPhrase == null) {
            return TextToSpeech.ERROR;
        }

        return speak(lastPhrase, lastLocale, DEFAULT_UID);
    }

    public int getLastUtteranceId() {
        return lastUtteranceId;
    }

    /**
     * Sends listeners a start and then a normal stop with responseSpoken false, without touching
     * the engine.
     */
    public void simulateSpeaking() {
        callStartListener(DEFAULT_UID);
        callCompleteListener(DEFAULT_UID, false);
    }

    public int speak(String text) {
        return speak(text, null, DEFAULT_UID);
    }

    /**
     * Returns utteranceId once the text is handed to the engine, whatever status the engine gave.
     * Returns ERROR if the engine is not ready, the text is null, or no locale could be set.
     */
    public int speak(String text, Locale speakLocale, int utteranceId) {
        this.lastPhrase = text;

        // With no locale given and a non-English input language, the locale comes from the
        // language's IETF tag; for English it stays null and later falls back to preferredLocale.
        if (speakLocale == null && ConfigInterProc.get().getInputLanguageName().compareTo("English") != 0) {
            speakLocale = Locale.forLanguageTag(ConfigInterProc.get().getInputLanguageIetfTag());

            if (ConfigInterProc.get().getInputLanguageIetfTag().equals("cmn")) {
                speakLocale = Locale.forLanguageTag("zh-CN");
            }
        }

        this.lastLocale = speakLocale;

        // The caller has to speak again after init finishes; this text is not queued.
        if ((tts == null || ttsStatus != TextToSpeech.SUCCESS)) {
            lastUtteranceId = TextToSpeech.ERROR;
            start();
            return TextToSpeech.ERROR;
        }

        lastUtteranceId = utteranceId;

        if (text == null) {
            Log.w(LOG_TAG, "Spoken Response is null");
            return TextToSpeech.ERROR;
        }

        final HashMap<String,String> params = new HashMap<>();
        // Sent as a decimal string and parsed back in onDone and onError.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, Integer.toString(lastUtteranceId));
        params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, Integer.toString(AudioController.get().getTtsStream()));

        Locale result;
        // A null or unsupported locale falls back to preferredLocale.
        if (isLanguageSupported(speakLocale)) {
            result = speakLocale;
        } else {
            result = preferredLocale;
        }

        try {
            tts.setLanguage(result);
        } catch (IllegalArgumentException e) {
            try {
                LogUtil.logErr(LOG_TAG, new Exception("Exception while setting locale: " + result));
                tts.setLanguage(Locale.US);
            } catch (IllegalArgumentException f) {
                LogUtil.logErr(LOG_TAG, new Exception("Exception while setting locale: Locale.US"));
                return TextToSpeech.ERROR;
            }
        }

        // The configured rate is scaled by 1.95, so a setting of 1.0 becomes 1.95.
        float speechRate = Config.get().getTtsSpeedRate() * 1.95f;
        if (tts.setSpeechRate(speechRate) != TextToSpeech.SUCCESS) {
            Log.w(LOG_TAG, "Could not increased the TTS speech rate");
        }

        // Installed again on every speak.
        setupUtterListeners();

        // Text shorter than 3900 characters is one utterance; QUEUE_FLUSH drops anything still
        // queued, which the chunked path below does not do.
        if (text.length() < 3900) {
            lastSpeakStatus = tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
        } else {
            // long text is split into chunks at spaces and queued one after another
            String splitAtWord = " ";
            int chunkSize = 3900;
            List<String> textBlocks = new ArrayList<>();
            int length = text.length();
            // Chunk count is the length divided by 3900, rounded up; for 8000 characters that is 2
            // + 1 = 3.
            int numInUtter = length / chunkSize;
            int lastUtt = (length % chunkSize == 0) ? 0 : 1;
            int totalUtt = numInUtter + lastUtt;
            int start = 0;
            // The first cut is at the first space at or after index 3900, so a chunk can be longer
            // than 3900 characters; the value is -1 when no such space exists.
            int end = text.indexOf(splitAtWord, chunkSize);

            // Each pass takes text[start, end) and moves the next cut 3900 characters further,
            // then forward to a space, or to the end of the text. Example: 8000 characters with
            // spaces at 3905 and 7810 give [0,3905), [3905,7810) and [7810,8000), and each later
            // chunk begins with the space it was cut at.
            for (int index = 1; index <= totalUtt; index++) {
                // No further space: the chunk is cut at chunkSize characters or the end of the text.
                if (end < 0) {
                    end = Math.min(start + chunkSize, length);
                }
                textBlocks.add(text.substring(start, end));
                int prevEnd = end;
                end += chunkSize;
                if (end < length) {
                    end = text.indexOf(splitAtWord, end);
                } else {
                    end = length;
                }
                start = prevEnd;
            }

            // Only the last chunk carries the utterance id, so completion is reported when it
            // finishes. Only the last chunk's status is kept.
            for (int i = 0; i < textBlocks.size(); i++) {
                final HashMap<String, String> chunkParams = new HashMap<>(params);
                if (i < textBlocks.size() - 1) {
                    chunkParams.remove(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID);
                }
                lastSpeakStatus = tts.speak(textBlocks.get(i), TextToSpeech.QUEUE_ADD, chunkParams);
            }
        }

        // Listeners hear of a start only if the engine accepted the last queued utterance.
        if (lastSpeakStatus == TextToSpeech.SUCCESS) {
            callStartListener(lastUtteranceId);
        }

        return lastUtteranceId;
    }

    /**
     * Listeners get a cancel only if an utterance is outstanding. Clearing lastSpeakStatus first
     * stops a later onDone or onError from also reporting a stop.
     */
    public void stop() {
        if (tts != null && ttsStatus == TextToSpeech.SUCCESS) {
            tts.stop();
            if (lastSpeakStatus == TextToSpeech.SUCCESS) {
                lastSpeakStatus = TextToSpeech.ERROR;
                callCancelListener(lastUtteranceId);
            }
        }
    }

    /**
     * Also used after a failed init; it resets all engine state so the next initialize or speak
     * builds a new engine.
     */
    public void shutdown() {
        if (tts != null) {
            stop();
            tts.shutdown();
        }
        tts = null;
        preferredLocale = null;
        ttsStatus  = TextToSpeech.ERROR;
        initializing = false;
    }

    /**
     * Does nothing while an earlier engine's init is pending.
     */
    private void start() {
        if (initializing) {
            return;
        }

        initializing = true;
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            private final long start = SystemClock.uptimeMillis();
            @Override
            public void onInit(int status) {
                // Runs asynchronously; on failure the engine is shut down so the next speak
                // retries from scratch. A callback after shutdown() finds no engine and is ignored.
                if (tts == null) {
                    return;
                }
                initializing = false;
                ttsStatus = status;

                if (ttsStatus == TextToSpeech.SUCCESS) {
                    // ttsStatus must be set before this call, because isLanguageSupported returns
                    // false until it is SUCCESS.
                    if (isLanguageSupported(Locale.ENGLISH)) {
                        preferredLocale = Locale.ENGLISH;
                    } else {
                        preferredLocale = getDefaultLocale();
                    }
                } else {
                    shutdown();
                }
            }
        });
    }

    /**
     * Locale of the engine's default voice, or null when there is no default voice.
     */
    private Locale getDefaultLocale() {
        Voice defaultVoice = tts.getDefaultVoice();
        if (defaultVoice != null) {
            return defaultVoice.getLocale();
        }

        return null;
    }

    /**
     * Both onDone and onError report a normal stop with responseSpoken true, and only while
     * lastSpeakStatus is SUCCESS. They parse the id that speak stored as a decimal string.
     */
    private void setupUtterListeners() {
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {

            }

            @Override
            public void onDone(String utteranceId) {
                if (lastSpeakStatus == TextToSpeech.SUCCESS) {
                    callCompleteListener(Integer.parseInt(utteranceId), true);
                    lastSpeakStatus = TextToSpeech.ERROR;
                }
            }

            @Override
            public void onError(String utteranceId){
                if (lastSpeakStatus == TextToSpeech.SUCCESS) {
                    callCompleteListener(Integer.parseInt(utteranceId), true);
                    lastSpeakStatus = TextToSpeech.ERROR;
                }
            }
        });
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public void addListener(TtsCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(TtsCallback listener) {
        listeners.remove(listener);
    }

    /**
     * Marks the wrapper as speaking and tells each listener that uid started.
     */
    private void callStartListener(final int uid) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                isSpeaking = true;

                for (TtsCallback listener : listeners) {
                    listener.onTTSStart(uid);
                }
            }
        };
        // A posted notification runs after the caller has returned, so isSpeaking may still be
        // stale right after speak is called off the main thread.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            // i'm already on the main thread, so just call user callback
            runnable.run();
        } else {
            // not on main thread, so handler.post to execute within main thread
            handler.post(runnable);
        }
    }

    /**
     * Normal stop: cancel is always false here, and responseSpoken is passed through.
     */
    private void callCompleteListener(final int uid, final boolean responseSpoken) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                isSpeaking = false;
                for (TtsCallback listener : listeners) {
                    listener.onTTSStop(uid, false, responseSpoken);
                }
            }
        };
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            // i'm already on the main thread, so just call user callback
            runnable.run();
        } else {
            // not on main thread, so handler.post to execute within main thread
            handler.post(runnable);
        }
    }

    /**
     * Cancel notification, sent with responseSpoken true.
     */
    private void callCancelListener(final int uid) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                isSpeaking = false;
                for (TtsCallback listener : listeners) {
                    listener.onTTSStop(uid, true, true);
                }
            }
        };
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            // i'm already on the main thread, so just call user callback
            runnable.run();
        } else {
            // not on main thread, so handler.post to execute within main thread
            handler.post(runnable);
        }
    }
}
