/*
 * Plays TTS audio sent by the server in a conversation transaction. handleSpeaking reads the
 * base64 audio and its encoding from the transaction. For "WAV" it writes the bytes to a private
 * file and plays them with a new MediaPlayer. For "Speex" it hands the decoded bytes to one
 * shared, lazily created SpeexPlayer. Static state ties the calls together: a lock-guarded list of
 * live MediaPlayers, the shared Speex player with its listener pair, and the most recent fragment
 * callback. stopPlayback uses that state to release every live player and report the stop. For WAV
 * playback, TtsEvent 0, 1 and 2 are posted on start, completion and stop or error.
 */
package com.landarix.android.appcommon.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.widget.Toast;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.TtsEvent;
import com.landarix.android.appcommon.fragment.FragmentHoundifyTextToSpeechCallback;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.logger.search.EventBus;
import com.miderio.android.audiostreamer.util.Base64;
import com.miderio.android.components.speex.SpeexPlayer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CloudTextToSpeechWrapper {
    private static final String LOG_TAG = Logging.makeLogTag(CloudTextToSpeechWrapper.class);
    private static final boolean LOG_DEBUG = false;

    private CloudTextToSpeechWrapper(){}

    /**
     * Created on the first Speex response and reused for every later one. stopPlayback stops it
     * only while it is playing.
     */
    private static SpeexPlayer speexPlayer;
    /**
     * Created together with the error listener and registered once on the shared player.
     * addSpeexListeners skips registration while both fields are set.
     */
    private static SpeexPlayer.CompleteListener speexCompleteListener;
    private static SpeexPlayer.ErrorListener speexErrorListener;

    /**
     * Holds each WAV MediaPlayer from its creation until completion, error or stopPlayback. It is
     * guarded by lock because the completion and error callbacks remove entries while stopPlayback
     * may be iterating the list.
     */
    private static ArrayList<MediaPlayer> activePlayer = new ArrayList<>();
    private static Lock lock = new ReentrantLock();

    public static void stopPlayback() {
        //Uber operation to stop MediaPlayer gracefully
        lock.lock();
        try {
            // Every player in the list is released, and then the list is cleared. A released
            // player is reported as a stop and as a cancelled TtsEvent.
            if (activePlayer.size() > 0) {
                for (MediaPlayer player : activePlayer) {
                    player.release();
                }
                activePlayer.clear();
                if (houndifyTtsCallback != null) {
                    houndifyTtsCallback.onHoundifyTtsStop();
                }
                EventBus.post(new TtsEvent(2));
            }
        } finally {
            lock.unlock();
        }

        // The Speex player is stopped outside the lock and, unlike MediaPlayer playback, no
        // TtsEvent is posted for it.
        if(speexPlayer != null && speexPlayer.isPlaying()) {
            speexPlayer.stop();
            if (houndifyTtsCallback != null) {
                houndifyTtsCallback.onHoundifyTtsStop();
            }
        }
    }

    /**
     * The callback from the most recent handleSpeaking call. stopPlayback and the Speex listeners
     * report through this field, so each new call redirects them. The WAV listeners instead keep
     * the parameter captured in their own call.
     */
    private static FragmentHoundifyTextToSpeechCallback houndifyTtsCallback;

    /**
     * Returns true once a WAV or Speex playback was set up without an exception. It returns false
     * when there are no bytes or no encoding, when the encoding is neither "WAV" nor "Speex"
     * (exact, case-sensitive), or when setup throws.
     */
    public static boolean handleSpeaking(final Context ctx,
                                         final ConversationTransactionImpl ct,
                                         final FragmentHoundifyTextToSpeechCallback houndifyTtsCallbacks) {

        boolean attemptedTTS = false;
        houndifyTtsCallback = houndifyTtsCallbacks;

        final String responseAudioBytes = getResponseAudioBytes(ct);
        final String responseAudioEncoding = getResponseAudioEncoding(ct);

        // The toasts only inform the user. With either value null, neither branch below runs, so
        // the method returns false.
        if(Config.get().useResponseAudioBytes()) {
            if(responseAudioBytes == null) {
                Toast.makeText(HoundApplication.getInstance(), "TTS audio data was not received from server. Try a different endpoint.", Toast.LENGTH_LONG).show();
            }
            else if(responseAudioEncoding == null) {
                Toast.makeText(HoundApplication.getInstance(), "TTS audio format was not received from server. Try a different endpoint.", Toast.LENGTH_LONG).show();
            }
        }

        if (responseAudioBytes != null && responseAudioEncoding != null && responseAudioEncoding.compareTo("WAV") == 0) {
            try {
                try {
                    //Initialize the stream bytes to a file.
                    final String mFileName = "tts_audio.wav";
                    FileOutputStream mFileOutputStream = ctx.openFileOutput(mFileName, Context.MODE_PRIVATE);
                    mFileOutputStream.write(Base64.decode(responseAudioBytes));
                    mFileOutputStream.close();
                }catch(Exception e){
                    Toast.makeText(HoundApplication.getInstance(), "Error writing TTS audio to file", Toast.LENGTH_LONG).show();
                }
                FileInputStream fis = ctx.openFileInput("tts_audio.wav");
                if (null != fis) {
                    final MediaPlayer mediaPlayer = new MediaPlayer();
                    // The player is added before prepare, so a stopPlayback during setup also
                    // releases it.
                    activePlayer.add(mediaPlayer);

                    mediaPlayer.setDataSource(fis.getFD());
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                    //Adjust TTS speed for M
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PlaybackParams pbParams = new PlaybackParams();
                        pbParams.setSpeed(Config.get().getServerTtsSpeed());
                        mediaPlayer.setPlaybackParams(pbParams);
                    }

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            houndifyTtsCallbacks.onHoundifyTtsStop();
                            EventBus.post(new TtsEvent(1));
                            mediaPlayer.release();
                            removeActivePlayers(mediaPlayer);
                        }
                    });

                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener and the stop is reported only once.
                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            houndifyTtsCallbacks.onHoundifyTtsStop();
                            EventBus.post(new TtsEvent(2));
                            mediaPlayer.release();
                            removeActivePlayers(mediaPlayer);
                            return true;
                        }
                    });

                    // prepare runs synchronously on the calling thread. The start event is posted
                    // before start() and the callback is told afterwards.
                    mediaPlayer.prepare();
                    EventBus.post(new TtsEvent(0));
                    mediaPlayer.start();
                    houndifyTtsCallbacks.onHoundifyTtsStart();
                }
                attemptedTTS = true;
            }catch(Exception ex){
                Toast.makeText(HoundApplication.getInstance(), "Error playing TTS audio", Toast.LENGTH_LONG).show();
                LogUtil.getInstance().logErr(LOG_TAG, ex);
            }
        }
        //Handle Speex
        else if (responseAudioBytes != null && responseAudioEncoding != null && responseAudioEncoding.compareTo("Speex") == 0) {
            try {
                // Decoding happens first, so malformed base64 lands in the catch before any player
                // is created or reused.
                byte[] sourceData = Base64.decode(responseAudioBytes);
                if (speexPlayer == null)
                    speexPlayer = new SpeexPlayer(ctx);

                addSpeexListeners();

                speexPlayer.play(sourceData);
                houndifyTtsCallback.onHoundifyTtsStart();
                attemptedTTS = true;

            } catch (Exception ex) {
                Toast.makeText(HoundApplication.getInstance(), "Error playing TTS Speex audio", Toast.LENGTH_LONG).show();
                LogUtil.getInstance().logErr(LOG_TAG, ex);
            }
        }

        return attemptedTTS;
    }

    static void addSpeexListeners() {
        if (speexErrorListener == null || speexCompleteListener == null) {
            speexErrorListener = new SpeexPlayer.ErrorListener() {
                @Override
                public void onError(SpeexPlayer.PlaybackException ex, String errorMsg) {
                    houndifyTtsCallback.onHoundifyTtsStop();
                }
            };

            speexCompleteListener = new SpeexPlayer.CompleteListener() {
                @Override
                public void onComplete(String msg) {
                    houndifyTtsCallback.onHoundifyTtsStop();
                }
            };

            speexPlayer.addCompleteListener(speexCompleteListener);
            speexPlayer.addErrorListener(speexErrorListener);
        }
    }


    /**
     * Returns null whenever the configuration turns off response audio. That alone disables both
     * playback branches in handleSpeaking.
     */
    private static String getResponseAudioBytes(ConversationTransactionImpl ct) {
        // This is for the normal case where we offload TTS to the platform
        // Otherwise no need to return TTS audio
        if (!Config.get().useResponseAudioBytes() || ct.responseAudioBytes == null) {
            return null;
        } else {
            return ct.responseAudioBytes;
        }
    }

    private static String getResponseAudioEncoding(ConversationTransactionImpl ct) {
        if (ct.responseAudioEncoding == null) {
            return null;
        } else {
            return ct.responseAudioEncoding;
        }
    }

    /**
     * Uses the same lock as stopPlayback, so a player finishing while the list is being released
     * cannot modify it mid-iteration.
     */
    private static void removeActivePlayers(MediaPlayer mediaPlayer) {
        lock.lock();
        try {
            activePlayer.remove(mediaPlayer);
        } finally {
            lock.unlock();
        }
    }
}
