/*
 * Plays text-to-speech audio that arrives already rendered in a response instead of synthesizing
 * it. WAV and MP3 payloads go to a MediaPlayer, fed either from a private file holding the decoded
 * Base64 bytes or from a URL. Speex payloads go to one shared SpeexPlayer. Start and stop
 * callbacks reach the registered listeners on the main thread, and the speaking flag follows them.
 * MediaPlayers in flight are tracked in a list so stopSpeaking can stop and release them, and
 * completion or error removes a player from that list. start, shutdown and the speak overload
 * taking an utterance id do no work here.
 */
package com.landarix.android.two.tts.cloudTts;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.two.dev.DevToast;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.PhraseSpottingManager;
import com.landarix.android.two.tts.TtsInfo;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.TtsProtocol;
import com.landarix.android.two.util.TtsUtilKt;
import com.miderio.android.audiostreamer.util.Base64;
import com.miderio.android.components.speex.SpeexPlayer;
import com.miderio.android.components.util.ConUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@Deprecated
public class CloudTtsBackup implements TtsProtocol {

    public static String TOSHIBA = "Toshiba";
    public static String ACAPELA = "Acapela";
    public static String READSPEAKER = "ReadSpeaker";
    public static String MIDERIO = "MideRio";
    public static String SELVY = "Selvy";
    /**
     * Name of the one private app file that speak overwrites with each decoded WAV or MP3 payload
     * before playing it, so a new payload replaces the previous one.
     */
    public static String TTS_AUDIO_FILE_NAME = "tts_audio";

    /**
     * Static, so every instance shares one player; speak creates it lazily on the first Speex
     * payload, and the two listener fields below are static too so addSpeexListeners attaches them
     * only once.
     */
    private static SpeexPlayer speexPlayer;
    private static SpeexPlayer.ErrorListener speexErrorListener;
    private static SpeexPlayer.CompleteListener speexCompleteListener;

    /**
     * The lock is static and shared by all instances, while the player list it guards in
     * stopSpeaking and removeActivePlayers belongs to each instance.
     */
    private static Lock lock = new ReentrantLock();
    /**
     * MediaPlayers created by speak that have not yet completed, failed or been stopped.
     */
    private ArrayList<MediaPlayer> activePlayer = new ArrayList<MediaPlayer>();

    private static final String LOG_TAG = "CloudTts";
    private static final boolean LOG_DEBUG = false;
    /**
     * Passed to callCompleteListener, which ignores it, so listeners always receive utterance id
     * 0.
     */
    private static int DEFAULT_UTTERANCE_ID = 1;

    /**
     * Copy-on-write set, so listeners can be added or removed while a callback loop is iterating;
     * adding the same listener twice keeps one entry.
     */
    private Set<TtsProtocol.Listener> listeners = new CopyOnWriteArraySet<TtsProtocol.Listener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set true at the start of speak, cleared on each failure path and by the complete and cancel
     * callbacks.
     */
    private boolean speaking = false;

    @Override
    public void start() {
        //do nothing
    }

    /**
     * Not supported here; LocalTts should be used instead.
     *
     * @return always -1
     */
    @Override
    public int speak(TtsInfo ttsInfo, int utteranceId) {
        Log.e(LOG_TAG, "Should use LocalTts instead");
        return -1;
    }

    @Override
    public boolean isSpeaking() {
        return speaking;
    }

    @Override
    public void stopSpeaking() {
        // The first MediaPlayer is stopped, every one is released, then the list is cleared.
        lock.lock();

        try {
            // Cancel listeners are notified only when at least one MediaPlayer was present; with
            // an empty list nothing happens here.
            if (activePlayer.size() > 0) {
                activePlayer.get(0).stop();
                for (MediaPlayer player : activePlayer) {
                    player.release();
                }
                activePlayer.clear();
                callCancelListener();
            }
        } finally {
            lock.unlock();
        }

        // Speex playback is checked separately and outside the lock, so if both kinds were active
        // the cancel callback fires twice.
        if (speexPlayer != null && speexPlayer.isPlaying()) {
            speexPlayer.stop();
            callCancelListener();
        }
    }

    @Override
    public void addListener(Listener listener) {
        // A null listener is ignored rather than stored.
        if (listener == null) {
            return;
        }

        this.listeners.add(listener);
    }

    @Override
    public void removeListener(TtsProtocol.Listener listener) {
        if (listener == null) {
            return;
        }

        listeners.remove(listener);
    }

    /**
     * Plays the audio delivered with the response. The TtsInfo must be non-null and
     * must contain the responseAudioEncoding and either the responseAudioBytes or the audioUrl.
     *
     * @return 0 on success, -1 on error
     */
    @Override
    public int speak(TtsInfo ttsInfo) {
        // The application context is used for the private file and for toasts.
        final Context context = HoundApplication.getInstance();

        int  result = -1;
        // Set before validation so isSpeaking reports true while the MediaPlayer prepares
        // asynchronously; each early return resets it.
        speaking = true;
        // Payload checks run only when cloud TTS is enabled in config: no bytes and no URL, or no
        // encoding, shows a developer toast and returns -1.
        if (ConfigInterProc.get().isUseCloudTts()) {
            if (TextUtils.isEmpty(ttsInfo.responseAudioBytes) && ttsInfo.audioUrl == null) {
                DevToast.INSTANCE.showToast("TTS audio data was not received from server. Try a different endpoint.", context);
                speaking = false;
                return result;
            }
            if (TextUtils.isEmpty(ttsInfo.responseAudioEncoding)) {
                DevToast.INSTANCE.showToast("TTS audio format was not received from server. Try a different endpoint.", context);
                speaking = false;
                return result;
            }
        }

        // Encodings are matched case-insensitively; anything other than WAV, MP3 or Speex falls
        // past both branches and returns -1.
        if (ttsInfo.responseAudioEncoding.equalsIgnoreCase(TtsPlayer.TTS_ENCODING_WAV) || ttsInfo.responseAudioEncoding.equalsIgnoreCase(TtsPlayer.TTS_ENCODING_MP3)) {
            try {
                FileInputStream fis = null;

                // A URL takes precedence: the bytes are decoded and written to the file only when
                // no URL is given.
                if (ttsInfo.audioUrl == null) {
                    try {
                        FileOutputStream fos = context.openFileOutput(TTS_AUDIO_FILE_NAME, Context.MODE_PRIVATE);

                        byte[] audioBytes = Base64.decode(ttsInfo.responseAudioBytes);
                        fos.write(audioBytes);
                        fos.close();

                        // The file is reopened for reading so the MediaPlayer can be given its
                        // file descriptor.
                        fis = context.openFileInput(TTS_AUDIO_FILE_NAME);

                    } catch (Exception e) {
                        // A write failure leaves fis null, so the check below skips playback; the
                        // toast text depends on debug mode.
                        speaking = false;

                        if (HoundApplication.getGraph().getConfig().isDebugMode()) {
                            Toast.makeText(context, "Error writing TTS audio to file", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, "Error trying to speak the response.", Toast.LENGTH_LONG).show();
                        }
                    }
                }

                if (fis != null || ttsInfo.audioUrl != null) {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    // Added before configuration so stopSpeaking can find and release it even
                    // while it is still preparing.
                    activePlayer.add(mediaPlayer);

                    if (fis != null) {
                        mediaPlayer.setDataSource(fis.getFD());
                    } else {
                        mediaPlayer.setDataSource(ttsInfo.audioUrl);
                    }

                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    PlaybackParams playbackParams = new PlaybackParams();

                    // The seekbar level out of 100 maps linearly onto 0.7 to 1.0 speed: level 50
                    // gives 0.5, so 0.3 × 0.5 + 0.7 = 0.85; level 0 gives 0.7 and level 100 gives
                    // 1.0.
                    float seekbarSpeedLevel = HoundApplication.getGraph().getConfig().getTtsSeekbarSpeedLevel() / 100f;
                    float minSpeed = 0.7f;
                    float maxSpeed = 1;
                    float speed = (((maxSpeed-minSpeed) * seekbarSpeedLevel) +minSpeed);
                    playbackParams.setSpeed(speed);

                    mediaPlayer.setPlaybackParams(playbackParams);
                    // On completion, listeners are notified first, then the player is released and
                    // dropped from the list.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        callCompleteListener(DEFAULT_UTTERANCE_ID);
                        mp.release();
                        removeActivePlayers(mp);
                    });

                    // On error no stop callback fires here; the message and locale are handed to
                    // local TTS instead. Returning true marks the error as handled, so MediaPlayer
                    // does not also call the completion listener.
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        mp.release();
                        removeActivePlayers(mp);
                        TtsUtilKt.fallbackToLocalTts(ttsInfo.message, ttsInfo.locale, "Error playing cloud TTS audio");
                        return true;
                    });

                    // Playback and the start callback happen only once asynchronous preparation
                    // finishes, after speak has already returned.
                    mediaPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        callStartListener();
                    });

                    mediaPlayer.prepareAsync();
                    // 0 means preparation was requested, not that audio has played.
                    result = 0;
                } else {
                    // writing the audio file failed and the error was already shown
                    result = 0;
                }
            } catch (Exception e) {
                // The toast is posted to the UI thread because speak may run on another thread.
                ConUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Error playing TTS audio", Toast.LENGTH_LONG).show();
                    }
                });
                LogUtil.logErr(LOG_TAG, e);
                speaking = false;
            }
        } else if (ttsInfo.responseAudioEncoding.equalsIgnoreCase(TtsPlayer.TTS_ENCODING_SPEEX)) {
            try {
                // Speex uses only the inline bytes; audioUrl is ignored on this path.
                byte[] encodedBytes = Base64.decode(ttsInfo.responseAudioBytes);

                if (speexPlayer == null) {
                    speexPlayer = new SpeexPlayer(context);
                }

                addSpeexListeners();

                speexPlayer.play(encodedBytes);
                // The start callback fires right after play is called, unlike the MediaPlayer
                // path, which waits for preparation.
                callStartListener();
                result = 0;
            } catch (Exception e) {
                ConUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Error playing TTS audio", Toast.LENGTH_LONG).show();
                    }
                });
                LogUtil.logErr(LOG_TAG, e);
                speaking = false;
            }
        }
        return result;
    }

    @Override
    public boolean isLanguageSupported(Locale locale) {
        // Does not matter for cloud based
        return true;
    }

    @Override
    public void shutdown() {
        //do nothing
    }


    /**
     * Returns early once both static listeners exist, so the lambdas attached are those from the
     * first instance to play Speex.
     */
    private void addSpeexListeners() {
        if (speexErrorListener != null && speexCompleteListener != null) {
            return;
        }
        // A Speex error is reported like a completion: listeners get onTtsStop with cancelled
        // false.
        speexErrorListener = (error, vocalizerMessage) -> {
            callCompleteListener(DEFAULT_UTTERANCE_ID);
        };

        speexCompleteListener = vocalizerMessage -> {
            callCompleteListener(DEFAULT_UTTERANCE_ID);
        };

        speexPlayer.addCompleteListener(speexCompleteListener);
        speexPlayer.addErrorListener(speexErrorListener);
    }


    /**
     * Uses the same lock as stopSpeaking, so a player finishing on another thread does not change
     * the list while it is being iterated there.
     */
    private void removeActivePlayers(MediaPlayer mediaPlayer) {
        lock.lock();
        try {
            activePlayer.remove(mediaPlayer);
        } finally {
            lock.unlock();
        }
    }

    private void callStartListener() {
        // Phrase spotting is notified synchronously on the calling thread, before listener
        // dispatch, which may be posted.
        PhraseSpottingManager.get().onTtsTriggered();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                speaking = true;
                for (Listener listener : listeners) {
                    listener.onTtsStart(0);
                }
            }
        };

        // On the main thread the callbacks run at once; from any other thread they are posted, so
        // listeners always run on the main thread.
        if(Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(r);
        } else {
            r.run();
        }
    }

    /**
     * The utteranceId argument is ignored: listeners receive id 0 and cancelled false.
     */
    @Override
    public void callCompleteListener(int utteranceId) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                speaking = false;
                for (Listener listener : listeners) {
                    listener.onTtsStop(0, false);
                }
            }
        };

        if(Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(r);
        } else {
            r.run();
        }
    }

    private void callCancelListener() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                speaking = false;
                for (Listener listener : listeners) {
                    // cancelled true is what tells listeners a stop came from stopSpeaking rather
                    // than from the end of playback.
                    listener.onTtsStop(0, true);
                }
            }
        };

        if(Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(r);
        } else {
            r.run();
        }
    }
}
