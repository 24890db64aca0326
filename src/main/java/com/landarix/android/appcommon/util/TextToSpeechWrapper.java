/*
 * Wraps the platform TextToSpeech engine for one Application. The engine starts lazily:
 * initialize() or a speak() before the engine is ready calls start(), and speak() returns ERROR
 * until onInit reports success. speak() picks a locale and applies the configured rate. Text of
 * 3900 or more characters is queued in pieces split at spaces. Completion and cancellation are
 * reported at most once per successful speak, guarded by lastSpeakStatus. Listener calls always
 * run on the main thread. The constructor's own listener maps start, complete and cancel to
 * TtsEvent 0, 1 and 2.
 */
package com.landarix.android.appcommon.util;

import android.annotation.TargetApi;
import android.app.Application;
import android.media.AudioManager;
import android.os.Build;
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
import com.landarix.android.logger.search.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TextToSpeechWrapper {
  private static final String LOG_TAG = Logging.makeLogTag(TextToSpeechWrapper.class);
  private static final boolean LOG_DEBUG = false;

  /**
   * The utterance id used by speak(String) and repeat().
   */
  public static final int DEFAULT_UID = 0;

  private final Application context;

  private TextToSpeech tts = null;
  /**
   * Holds the status passed to onInit. Speaking is allowed only while it equals SUCCESS, and
   * shutdown() resets it to ERROR.
   */
  private int ttsStatus = TextToSpeech.ERROR;

  /**
   * Set in onInit to English when the engine supports it, otherwise to the engine's default. It is
   * used whenever the requested locale is unsupported or null.
   */
  private Locale preferredLocale;

  private Set<TTSListener> listeners = new CopyOnWriteArraySet<TTSListener>();
  /**
   * SUCCESS only between a successful engine speak call and the first done, error or stop that
   * reports it. Resetting it to ERROR keeps completion and cancellation from being reported twice.
   */
  private int lastSpeakStatus = TextToSpeech.ERROR;

  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Blocks a second engine instance from being created while one is still waiting for onInit.
   */
  private boolean initializing = false;

  private String lastPhrase = null;
  private Locale lastLocale = null;
  private int lastUtteranceId = TextToSpeech.ERROR;

  private boolean isSpeaking = false;

  public TextToSpeechWrapper(Application context) {
    this.context = context;

    this.addListener(new TTSListener() {
      @Override
      public void onStart(int uid) {
        EventBus.post(new TtsEvent(0));

        requestAudioFocus();
      }

      @Override
      public void onComplete(int uid) {
        EventBus.post(new TtsEvent(1));

        abandonAudioFocus();
      }

      @Override
      public void onCancel(int uid) {
        EventBus.post(new TtsEvent(2));

        abandonAudioFocus();
      }
    });
  }

  public void initialize() {
    if (tts == null) {
      start();
    }
  }

  /**
   * The engine is queried twice. Any result other than not-supported or missing-data counts as
   * supported. A null locale, or an engine that is not ready, gives false.
   */
  public boolean isLanguageSupported(Locale locale) {
    return
        tts != null && ttsStatus == TextToSpeech.SUCCESS &&
            locale != null &&
            tts.isLanguageAvailable(locale) != TextToSpeech.LANG_NOT_SUPPORTED &&
            tts.isLanguageAvailable(locale) != TextToSpeech.LANG_MISSING_DATA;
  }

  /**
   * Replays the last phrase with its last locale under DEFAULT_UID. It returns ERROR if nothing
   * has been spoken yet.
   */
  public int repeat() {
    return lastPhrase == null ? TextToSpeech.ERROR : speak(lastPhrase, lastLocale, DEFAULT_UID);
  }

  public int getLastUtteranceId() {
    return lastUtteranceId;
  }

  public int speak(String phrase) {
    return speak(phrase, null, DEFAULT_UID);
  }

  public int speak(String phrase, Locale locale, int uid) {

    lastPhrase = phrase;

    // Use the given locale, if null, look to the preferences for the user's input language locale
    if(locale == null && !Config.get().getInputLanguageName().equals("English")){
      locale =  Locale.forLanguageTag(Config.get().getInputLanguageIetfTag());
    }
    lastLocale = locale;

    // The phrase and locale are still recorded above, so a repeat() after the engine comes up can
    // replay a phrase that was refused here.
    if (tts == null || ttsStatus != TextToSpeech.SUCCESS) {
      lastUtteranceId = TextToSpeech.ERROR;

      start();

      return TextToSpeech.ERROR;
    }

    lastUtteranceId = uid;

    // Returns ERROR for a null phrase, after lastUtteranceId has already been set to uid.
    if (phrase == null) {
      Log.w(LOG_TAG, "Spoken Response is null");
      return TextToSpeech.ERROR;
    } else {

      final HashMap<String, String> params = new HashMap<>();
      params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, Integer.toString(lastUtteranceId));
      // stream used for TTS playback
      params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, Integer.toString(AudioController.get().getTtsStream()));

      // If a supported locale was not specific, lets use the preferred locale for this instance
      final Locale speakingLocale;
      if (isLanguageSupported(locale)) {
        speakingLocale = locale;
      } else {
        speakingLocale = preferredLocale;
      }

      try {
        // setLanguage may receive null when preferredLocale is unset. An IllegalArgumentException
        // falls back to US English, and a second failure aborts with ERROR.
        tts.setLanguage(speakingLocale);
      } catch (IllegalArgumentException e) {
        try {
          // Hail mary, just try and support english
          LogUtil.getInstance().logErr(LOG_TAG, new Exception("Exception while setting locale: " + speakingLocale));
          tts.setLanguage(Locale.US);
        } catch (IllegalArgumentException iae) {
          LogUtil.getInstance().logErr(LOG_TAG, new Exception("Exception while setting locale: Locale.US"));
          return TextToSpeech.ERROR;
        }
      }

      float ttsSpeedRate = Config.get().getTtsSpeedRate();
      // Example: a configured rate of 1.0 becomes 1.95 and a rate of 0.5 becomes 0.975. A rejected
      // rate only logs a warning.
      float newLowPitchTTSSpeedRate = ttsSpeedRate * 1.95F;
      if (tts.setSpeechRate(newLowPitchTTSSpeedRate) != TextToSpeech.SUCCESS) {
        Log.w(LOG_TAG, "Could not increased the TTS speech rate");
      }
      // The progress listener is reinstalled on every speak.
      setupUtterListeners();

      // limit to accepted utterance length by the TTS engine
      String inputText = phrase;
      final int dividerLimit = 3900;
      int inputTextLength = inputText.length();

      if (inputTextLength >= dividerLimit) {
        // Solution to a get around the TTS length limitation on some android device is to divide the long input text into multiple
        // small ones and use the TexttoSpeech add method at the end, so we ensure entire chunks are sent.

        ArrayList<String> texts = new ArrayList<String>();
        int sublength = dividerLimit;
        // Worked example: 8000 characters give 2 + 1 = 3 pieces. With spaces at 3905 and 7810, the
        // pieces are [0,3905), [3905,7810) and [7810,8000). Each cut is the first space at or
        // after start + 3900, or the end of the text once fewer than 3900 characters remain.
        int nsplits = inputTextLength / sublength + (inputTextLength % sublength == 0 ? 0 : 1);
        int nSpaceBasedPartitionIndex = 0;
        int nSpaceBasedPartitionStartIndex = 0;

        nSpaceBasedPartitionIndex = inputText.indexOf(" ", sublength);
        for (int i = 1; i <= nsplits; i++) {
          // no further space: cut at the limit or the end of the text
          if (nSpaceBasedPartitionIndex < 0) {
            nSpaceBasedPartitionIndex = Math.min(nSpaceBasedPartitionStartIndex + sublength, inputTextLength);
          }

          final String splitString = inputText.substring(nSpaceBasedPartitionStartIndex, nSpaceBasedPartitionIndex);
          texts.add(splitString);
          nSpaceBasedPartitionStartIndex = nSpaceBasedPartitionIndex;
          nSpaceBasedPartitionIndex = (nSpaceBasedPartitionStartIndex + sublength < inputTextLength) ? inputText.indexOf(" ", nSpaceBasedPartitionStartIndex + sublength) : inputTextLength;
        }


        for (int i = 0; i < texts.size(); i++) {
          // Every piece uses QUEUE_ADD, so earlier speech is not flushed. Only the status of the
          // last piece is kept. Only the last piece carries the utterance id, so completion is
          // reported when it finishes.
          final HashMap<String, String> pieceParams = new HashMap<>(params);
          if (i < texts.size() - 1) {
            pieceParams.remove(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID);
          }
          lastSpeakStatus = tts.speak(texts.get(i), TextToSpeech.QUEUE_ADD, pieceParams);
        }

      } else {
        // Short text flushes anything still queued, unlike the split path.
        lastSpeakStatus = tts.speak(phrase, TextToSpeech.QUEUE_FLUSH, params);
      }

      // Listeners hear onStart only when the engine accepted the text. The return value is the id
      // even when the engine refused it.
      if (lastSpeakStatus == TextToSpeech.SUCCESS) {
        callStartListener(lastUtteranceId);
      }

      return lastUtteranceId;
    }
  }

  /**
   * Cancel is reported only if a successful speak has not yet completed. Clearing lastSpeakStatus
   * first keeps a later done or error from also reporting completion.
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
   * It can be called from onInit on failure. Nulling tts makes a late onInit from the discarded
   * engine return early.
   */
  public void shutdown() {

    if (tts != null) {
      stop();
      tts.shutdown();
    }

    tts = null;
    ttsStatus = TextToSpeech.ERROR;
    preferredLocale = null;
    initializing = false;
  }

  private void start() {
    if (initializing) {
      return;
    }

    initializing = true;

    // onInit ignores its result if shutdown() has already cleared tts. A failed init shuts down,
    // so the next speak() creates a fresh engine.
    tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
      private final long start = SystemClock.uptimeMillis();

      @Override
      public void onInit(int status) {
        if (tts == null) {
          return;
        }
        initializing = false;

        ttsStatus = status;

        if (ttsStatus == TextToSpeech.SUCCESS) {
          // default English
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

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private Locale getDefaultLocale() {
    Locale defaultLocale;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final Voice voice = tts.getDefaultVoice();

      defaultLocale = voice != null ? voice.getLocale() : null;

    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      defaultLocale = tts.getDefaultLanguage();

    } else {
      defaultLocale = tts.getLanguage();
    }

    return defaultLocale;
  }

  private void setupUtterListeners() {
    // report the end of an utterance (done or error) to the listeners
    tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
      @Override
      public void onStart(String utteranceId) {
      }

      @Override
      public void onError(String utteranceId) {
        // The utterance id was written with Integer.toString in speak(), so it parses back to the
        // int uid. An error is reported to listeners as a completion, not a cancellation.
        if (lastSpeakStatus == TextToSpeech.SUCCESS) {
          callCompleteListener(Integer.parseInt(utteranceId));
          lastSpeakStatus = TextToSpeech.ERROR;
        }
      }

      @Override
      public void onDone(String utteranceId) {
        if (lastSpeakStatus == TextToSpeech.SUCCESS) {
          callCompleteListener(Integer.parseInt(utteranceId));
          lastSpeakStatus = TextToSpeech.ERROR;
        }
      }
    });
  }

  public boolean isSpeaking() {
    return isSpeaking;
  }

  /**
   * Empty, so the audio-focus calls from the constructor's listener have no effect and only the
   * TtsEvent posts matter.
   */
  @Deprecated
  private void requestAudioFocus() {
  }

  @Deprecated
  private void abandonAudioFocus() {
  }

  private final static AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
    @Override
    public void onAudioFocusChange(int focusChange) {}
  };

  public void addListener(TTSListener listener) {
    listeners.add(listener);
  }

  public void removeListener(TTSListener listener) {
    listeners.remove(listener);
  }

  public static interface TTSListener {
    public void onStart(int uid);
    public void onComplete(int uid);
    public void onCancel(int uid);
  }

  private TTSListener onTTSListenerAdapter;

  /**
   * Single-listener form without utterance ids: replaces the listener set by an earlier call, and
   * null removes it. Listeners added with {@link #addListener} stay.
   */
  public void setOnTTSListener(final OnTTSListener listener) {
    if (onTTSListenerAdapter != null) {
      removeListener(onTTSListenerAdapter);
      onTTSListenerAdapter = null;
    }
    if (listener != null) {
      onTTSListenerAdapter = new TTSListener() {
        @Override
        public void onStart(int uid) {
          listener.onStart();
        }

        @Override
        public void onComplete(int uid) {
          listener.onComplete();
        }

        @Override
        public void onCancel(int uid) {
          listener.onCancel();
        }
      };
      addListener(onTTSListenerAdapter);
    }
  }

  public static interface OnTTSListener {
    public void onStart();
    public void onComplete();
    public void onCancel();
  }

  /**
   * Runs the listeners at once when already on the main looper and otherwise posts them to it.
   * isSpeaking is therefore only changed on the main thread.
   */
  private void callStartListener(final int uid){
    final Runnable callListener = new Runnable() {
      @Override
      public void run() {
        isSpeaking = true;

        // call all the listeners
        for (TTSListener listener : listeners) {
          listener.onStart(uid);
        }
      }
    };

    //if we are on the main thread, call it now, otherwise, proxy to it
    if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
      callListener.run();
    }else{
      handler.post(callListener);
    }
  }

  /**
   * Same main-thread handoff as callStartListener, clearing isSpeaking before listeners run.
   */
  private void callCompleteListener(final int uid){
    final Runnable callListener = new Runnable() {
      @Override
      public void run() {
        isSpeaking = false;

        // call all the listeners
        for (TTSListener listener : listeners) {
          listener.onComplete(uid);
        }
      }
    };

    //if we are on the main thread, call it now, otherwise, proxy to it
    if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
      callListener.run();
    }else{
      handler.post(callListener);
    }
  }

  /**
   * Same main-thread handoff, used only by stop(). It also clears isSpeaking.
   */
  private void callCancelListener(final int uid){
    final Runnable callListener = new Runnable() {
      @Override
      public void run() {
        isSpeaking = false;

        // call all the listeners
        for (TTSListener listener : listeners) {
          listener.onCancel(uid);
        }
      }
    };

    //if we are on the main thread, call it now, otherwise, proxy to it
    if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
      callListener.run();
    }else{
      handler.post(callListener);
    }
  }

}
