/*
 * Speaks text with Android's on-device TextToSpeech engine through the TtsProtocol contract.
 * start() binds the engine asynchronously, and its init callback records the status and picks a
 * preferred locale. speak() chooses a locale from the request or the input-language config, sets
 * the language and rate, queues the text (in chunks when it is long) and reports the start. The
 * engine's progress callbacks then report completion. The fields tts, ttsStatus, lastSpeakStatus
 * and speaking are shared guard state across these calls, and every listener callback is delivered
 * on the main thread.
 */
package com.landarix.android.two.tts;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.audio.AudioController;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.PhraseSpottingManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocalTts implements TtsProtocol
{
    private static final String LOG_TAG = "LocalTts";
    private static final boolean LOG_DEBUG = false;

    /**
     * Null until start() and after shutdown(). Only usable when ttsStatus is SUCCESS, which
     * happens only after onInit reports success.
     */
    private TextToSpeech tts = null;
    private int ttsStatus = TextToSpeech.ERROR;

    private Locale preferredLocale;

    /**
     * A copy-on-write set lets the callback runnables iterate while listeners are added or
     * removed, and the set ignores a listener added twice.
     */
    private Set<Listener> listeners = new CopyOnWriteArraySet<Listener>();

    /**
     * Works as a one-shot flag: SUCCESS means a completion or cancel is still owed to listeners.
     * onDone, onError and stopSpeaking reset it to ERROR after reporting, so each speak is
     * reported once.
     */
    private int lastSpeakStatus = TextToSpeech.ERROR;

    /**
     * Bound to the main looper, so callbacks raised on engine threads are posted to the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True while an engine binding is pending, so repeated start() calls do not create a second
     * engine.
     */
    private boolean initializing = false;

    /**
     * Written by speak() for the latest request. lastUtteranceId stays ERROR when the engine was
     * not ready.
     */
    private String lastPhrase = null;
    private Locale lastLocale = null;
    private int lastUtteranceId = TextToSpeech.ERROR;

    public LocalTts()
    {
    }

    /**
     * Returns at once if the engine is ready, and otherwise creates one unless a binding is
     * already pending. Readiness arrives later through onInit, so a speak right after start()
     * still fails.
     */
    @Override
    public void start()
    {
        if (tts != null && ttsStatus == TextToSpeech.SUCCESS)
        {
            return;
        }

        if (!initializing)
        {
            initializing = true;
            tts = new TextToSpeech(HoundApplication.getInstance(),
                    new TextToSpeech.OnInitListener()
                    {
                        private final long start = SystemClock.uptimeMillis();

                        @Override
                        public void onInit(int status)
                        {
                            // Runs when the engine finishes binding; a failed status tears the
                            // engine down so the next start() can retry. A callback after
                            // shutdown() finds no engine and is ignored.
                            if (tts == null)
                            {
                                return;
                            }
                            initializing = false;
                            ttsStatus = status;

                            if (ttsStatus == TextToSpeech.SUCCESS)
                            {
                                // English wins whenever the engine reports it available. Otherwise
                                // the default voice's locale is used, which is null when the
                                // engine has no default voice.
                                if (isLanguageSupported(Locale.ENGLISH))
                                {
                                    preferredLocale = Locale.ENGLISH;
                                }
                                else
                                {
                                    preferredLocale = getDefaultLocale();
                                }
                            }
                            else
                            {
                                shutdown();
                            }
                        }
                    });
        }
    }

    /**
     * Stops current speech first, so an outstanding utterance is reported as cancelled. Then it
     * releases the engine and resets all state, so the next start() builds a fresh engine.
     */
    @Override
    public void shutdown()
    {
        if (tts != null)
        {
            stopSpeaking();
            tts.shutdown();
        }

        tts = null;
        ttsStatus = TextToSpeech.ERROR;
        initializing = false;

        preferredLocale = null;
    }

    /**
     * Any result other than missing data or not supported counts as usable, for example
     * LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE. Before the engine is ready it always answers
     * false.
     */
    @Override
    public boolean isLanguageSupported(Locale locale)
    {
        if (tts == null
                || (ttsStatus != TextToSpeech.SUCCESS)
                || (locale == null))
        {
            return false;
        }

        int result = tts.isLanguageAvailable(locale);
        return (result != TextToSpeech.LANG_MISSING_DATA)
                && (result != TextToSpeech.LANG_NOT_SUPPORTED);
    }

    /**
     * Stays true until a complete or cancel runnable actually runs on the main thread, or until
     * speak() takes an early return.
     */
    @Override
    public boolean isSpeaking()
    {
        return speaking;
    }

    /**
     * Returns passedUttId once the text has been handed to the engine, and ERROR or -1 when
     * nothing is spoken. Locale order: info.locale first; otherwise the input-language tag when
     * the input language is not English, with Mandarin mapped to zh-CN; otherwise preferredLocale
     * if the engine lacks that locale; and US English if setting the language throws.
     */
    @Override
    public int speak(final TtsInfo info, int passedUttId)
    {
        // Records the phrase and marks speaking before any early return; the early returns below
        // clear speaking again.
        String text = info.message;

        lastPhrase = text;
        speaking = true;

        Locale locale = info.locale;
        // Both the tag and the name must differ from English. Example: tag "fr" with name "French"
        // gives Locale fr, while tag "en" leaves locale null and the preferred locale is used.
        if (locale == null &&
                !ConfigInterProc.get().getInputLanguageIetfTag().equals("en") &&
                !ConfigInterProc.get().getInputLanguageName().equals("English"))
        {
            locale = Locale.forLanguageTag(ConfigInterProc.get().getInputLanguageIetfTag());
        }

        // Mandarin input is spoken with the zh-CN locale, not the "cmn" tag set above
        if (info.locale == null &&
                (ConfigInterProc.get().getInputLanguageIetfTag().equals("cmn") ||
                        ConfigInterProc.get().getInputLanguageName().equals("Mandarin")))
        {
            locale = Locale.forLanguageTag("zh-CN");
        }

        lastLocale = locale;

        // The request is dropped, not queued, and start() begins or continues binding so that a
        // later speak can succeed.
        if (tts == null || ttsStatus != TextToSpeech.SUCCESS)
        {
            lastUtteranceId = TextToSpeech.ERROR;
            speaking = false;
            start();
            return TextToSpeech.ERROR;
        }

        lastUtteranceId = passedUttId;

        // lastUtteranceId is already set to passedUttId when this -1 is returned.
        if (TextUtils.isEmpty(text))
        {
            Log.w(LOG_TAG, "Spoken Response is null or empty");
            speaking = false;
            return -1;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        // onDone and onError parse this string back to an int, so it must stay a plain integer.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, Integer.toString(lastUtteranceId));
        params.put(TextToSpeech.Engine.KEY_PARAM_STREAM,
                Integer.toString(AudioController.get().getTtsStream()));

        // A null or unsupported locale falls back to the preferred locale chosen at init.
        Locale localeForSpeak =  isLanguageSupported(locale)
                ? locale : preferredLocale;
        try
        {
            tts.setLanguage(localeForSpeak);
        }
        catch (IllegalArgumentException e)
        {
            // try and set US english
            try
            {
                LogUtil.logErr(LOG_TAG,
                        new Exception("Exception while setting locale: " + localeForSpeak));
                tts.setLanguage(Locale.US);
            }
            catch (IllegalArgumentException x)
            {
                LogUtil.logErr(LOG_TAG,
                        new Exception("Exception while setting locale: Locale.US"));
                speaking = false;
                return -1;
            }
        }

        // If the rate is rejected, it is only logged, and speech continues at the engine's current
        // rate.
        float speakRate = HoundApplication.getGraph().getConfig().getLocalTtsSpeedRate();
        int err = tts.setSpeechRate(speakRate);
        if (err != TextToSpeech.SUCCESS)
        {
            Log.w(LOG_TAG, "Could not increased the TTS speech rate");
        }

        // Installed on every speak, replacing the previous progress listener.
        setupUtterListeners();

        if (text.length() >= 3900)
        {
            // when the message is too long,
            // split the message into chunks of about 3900 chars
            // at word breaks with TextToSpeech.QUEUE_ADD
            int remainingLength = text.length();
            List<String> splitTextList = new ArrayList<String>();

            // The piece count is rounded up. Because cuts land after 3900, later iterations can
            // produce empty substrings, which are still queued. Where no space follows, the
            // piece is cut at 3900 chars.
            int numberOfSplits = remainingLength / 3900;
            // Example: 8000 chars gives 8000 / 3900 = 2 with remainder 200, so three pieces.
            if (remainingLength % 3900 != 0)
            {
                numberOfSplits++;
            }

            int splitStartIndex = 0;
            // The first cut is the first space at or after index 3900, so a piece can run a little
            // over 3900 chars.
            int splitEndIndex = text.indexOf(" ", 3900);
            if (splitEndIndex < 0)
            {
                splitEndIndex = 3900;
            }
            /* go through response string and add messages to splitTextList*/
            for (int counter = 1; counter <= numberOfSplits; counter++)
            {
                String substring = text.substring(splitStartIndex, splitEndIndex);
                splitTextList.add(substring);

                splitStartIndex = splitEndIndex;

                // Once fewer than 3900 chars remain past the cut, the next piece runs to the end
                // of the text.
                if (splitStartIndex + 3900 < remainingLength)
                {
                    splitEndIndex = text.indexOf(" ",
                            splitStartIndex + 3900);
                    if (splitEndIndex < 0)
                    {
                        splitEndIndex = splitStartIndex + 3900;
                    }
                }
                else
                {
                    splitEndIndex = remainingLength;
                }
            }

            // Only the last piece carries the utterance id, so completion is reported when it
            // finishes, and only the status of the last speak call is kept.
            for (int z = 0; z < splitTextList.size(); z++)
            {
                HashMap<String, String> pieceParams = new HashMap<String, String>(params);
                if (z < splitTextList.size() - 1)
                {
                    pieceParams.remove(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID);
                }
                // QUEUE_ADD appends each piece after whatever is already queued, so earlier speech
                // is not flushed on this path.
                lastSpeakStatus = tts.speak(splitTextList.get(z), TextToSpeech.QUEUE_ADD, pieceParams);
            }
        }
        else
        {
            // QUEUE_FLUSH drops anything still queued and speaks this text at once.
            lastSpeakStatus = tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
        }

        // success
        if (lastSpeakStatus == TextToSpeech.SUCCESS)
        {
            // Runs only when the final speak call was accepted. A rejected call reports no start.
            callStartListener(lastUtteranceId);
        }

        return lastUtteranceId;
    }

    /**
     * This one-argument form is not supported here: it logs an error and returns -1 without
     * speaking.
     */
    @Override
    public int speak(TtsInfo info)
    {
        Log.e(LOG_TAG, "Should use CloudTts instead");
        return -1;
    }

    @Override
    public void stopSpeaking()
    {
        if (tts != null && ttsStatus == TextToSpeech.SUCCESS)
        {
            tts.stop();

            // The cancel is reported only while a successful speak is still outstanding. Resetting
            // the status first keeps a later onDone or onError from also reporting completion.
            if (lastSpeakStatus == TextToSpeech.SUCCESS)
            {
                lastSpeakStatus = TextToSpeech.ERROR;
                callCancelListener(lastUtteranceId);
            }
        }
    }

    @Override
    public void addListener(Listener listener)
    {
        if (listener == null)
        {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener)
    {
        if (listener == null)
        {
            return;
        }
        listeners.remove(listener);
    }

    private Locale getDefaultLocale()
    {
        // the locale of the engine's default voice, if any
        Voice voice = tts.getDefaultVoice();
        Locale locale = voice != null ? voice.getLocale() : null;
        // A null locale here leaves preferredLocale null after init.
        if (locale == null)
        {
            return null;
        }

        return locale;
    }

    /**
     * Written by speak() on the caller's thread and by the callback runnables on the main thread.
     */
    private boolean speaking = false;

    private void setupUtterListeners()
    {
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener()
        {
            @Override
            public void onStart(String utteranceId)
            {
                // noop
            }

            @Override
            public void onDone(String utteranceId)
            {
                // The status check makes onDone and onError report completion at most once per
                // speak. With split text, only the last piece carries the id and reports it.
                if (lastSpeakStatus == TextToSpeech.SUCCESS)
                {
                    LocalTts.this.callCompleteListener(Integer.parseInt(utteranceId));
                    lastSpeakStatus = TextToSpeech.ERROR;
                }
            }

            @Override
            public void onError(String utteranceId)
            {
                // An error is reported as a normal stop with wasCancelled false, not as a cancel.
                if (lastSpeakStatus == TextToSpeech.SUCCESS)
                {
                    LocalTts.this.callCompleteListener(Integer.parseInt(utteranceId));
                    lastSpeakStatus = TextToSpeech.ERROR;
                }
            }
        });

    }

    /**
     * Notifies the phrase-spotting manager first, then runs the listeners on the main thread.
     */
    private void callStartListener(final int utteranceId)
    {
        PhraseSpottingManager.get().onTtsTriggered();

        Runnable runner = new Runnable()
        {
            @Override
            public void run()
            {
                for (Listener listener : listeners)
                {
                    listener.onTtsStart(utteranceId);
                }
            }
        };

        // ensure we're on main thread when calling callbacks.
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            // Posting makes delivery asynchronous, so listeners may run after speak() has already
            // returned.
            handler.post(runner);
        }
        else
        {
            runner.run();
        }
    }

    /**
     * Also called by TtsPlayer with id -1 when a request fails before speaking. The speaking flag
     * is cleared inside the runnable, so isSpeaking stays true until the main thread runs it.
     */
    @Override
    public void callCompleteListener(final int utteranceId)
    {
        Runnable runner = new Runnable()
        {
            @Override
            public void run()
            {
                speaking = false;

                for (Listener listener : listeners)
                {
                    listener.onTtsStop(utteranceId, false);
                }
            }
        };

        // ensure we're on main thread when calling callbacks.
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            handler.post(runner);
        }
        else
        {
            runner.run();
        }
    }

    /**
     * Same delivery as completion, but reports wasCancelled as true.
     */
    private void callCancelListener(final int id)
    {
        Runnable r = new Runnable()
        {
            public void run()
            {
                speaking = false;

                for(Listener listener : listeners)
                {
                    listener.onTtsStop(id, true);
                }
            }
        };

        // ensure we're on main thread when calling callbacks.
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            handler.post(r);
        }
        else
        {
            r.run();
        }
    }
}
