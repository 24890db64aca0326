/*
 * Plays speech audio that comes in a conversation transaction as a Base64 string, and chooses the
 * player by the encoding name. "WAV" audio is written to a private file and played by a new
 * MediaPlayer, while "Speex" audio is decoded and handed to one shared SpeexPlayer. All state is
 * static: the callback from the latest handleSpeaking call, the lazily created Speex player with
 * its one pair of listeners, and the list of live MediaPlayers that a lock guards. handleSpeaking
 * starts playback and reports it through the callback and TtsEvent posts: 0 at start, 1 on
 * completion, 2 on error or cancel. stopPlayback ends whatever is still playing.
 */
package com.landarix.android.appcommon.tts;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.TtsEvent;
import com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.miderio.android.audiostreamer.util.Base64;
import com.miderio.android.components.speex.SpeexPlayer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CloudTextToSpeechWrapper {
    private static final boolean LOG_DEBUG = false;
    private static final String LOG_TAG = Logging.makeLogTag(CloudTextToSpeechWrapper.class);
    /**
     * Replaced on every handleSpeaking call and read by stopPlayback and the Speex listeners, so
     * those notify whichever callback was passed most recently; null before the first call.
     */
    private static CloudTextToSpeechCallback houndifyTtsCallback;
    /**
     * Created on the first Speex response and reused for every later one.
     */
    private static SpeexPlayer speexPlayer;
    /**
     * WAV players that were started and have not finished yet. The completion or error listener
     * removes a player when it ends, and stopPlayback releases all of them.
     */
    private static ArrayList<MediaPlayer> activePlayer = new ArrayList<>();
    private static Lock lock = new ReentrantLock();
    /**
     * Both listeners are kept for the life of the process; non-null means they are already
     * registered on speexPlayer.
     */
    private static SpeexPlayer.ErrorListener speexErrorListener;
    private static SpeexPlayer.CompleteListener speexCompleteListener;

    private CloudTextToSpeechWrapper() {}

    /**
     * Releases every tracked MediaPlayer, then forgets all of them, and reports a released one as
     * a stop to the callback and as a cancelled TtsEvent; the Speex stop callback fires only if
     * Speex was actually playing.
     */
    public static void stopPlayback() {
        lock.lock();
        try {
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
        // Speex is checked outside the lock, and its stop callback fires only if it was playing at
        // that moment.
        if (speexPlayer != null && speexPlayer.isPlaying()) {
            speexPlayer.stop();
            if (houndifyTtsCallback != null) {
                houndifyTtsCallback.onHoundifyTtsStop();
            }
        }
    }

    /**
     * Returns true once playback has been started. Returns false when the audio or encoding is
     * missing, when the encoding is neither "WAV" nor "Speex", or when setup throws; a throw also
     * shows a toast and logs the error.
     */
    public static boolean handleSpeaking(final Context context, final ConversationTransactionImpl ct, final CloudTextToSpeechCallback houndifyTtsCallbacks) {
        // Stored before any check, so even a call that returns false replaces the callback that
        // stopPlayback and the Speex listeners use.
        houndifyTtsCallback = houndifyTtsCallbacks;
        // Null whenever the useResponseAudioBytes preference is off, which makes this method
        // return false.
        final String responseAudioBytes = getResponseAudioBytes(ct);
        final String responseAudioEncoding = getResponseAudioEncoding(ct);

        // only toast info for user if pref is checked
        if (ConfigInterProc.get().useResponseAudioBytes()) {
            // Missing audio is checked first, so when both values are missing only the audio
            // message is shown.
            if (responseAudioBytes == null) {
                Toast.makeText(HoundApplication.getInstance(), "TTS audio data was not received from server. Try a different endpoint.", Toast.LENGTH_LONG).show();
            } else if (responseAudioEncoding == null) {
                Toast.makeText(HoundApplication.getInstance(), "TTS audio format was not received from server. Try a different endpoint.", Toast.LENGTH_LONG).show();
            }
        }

        if (responseAudioBytes == null || responseAudioEncoding == null) {
            return false;
        }

        // compareTo equal to 0 is an exact, case-sensitive match; "wav" would fall through to
        // return false.
        if (responseAudioEncoding.compareTo("WAV") == 0) {
            try {
                Log.d(LOG_TAG, "WAV audio length = " + responseAudioBytes.length());

                try{
                    // Overwrites the same private file on every response. A write failure only
                    // shows a toast, and the open below is still tried.
                    FileOutputStream fos = context.openFileOutput("tts_audio.wav",Context.MODE_PRIVATE);
                    fos.write(Base64.decode(responseAudioBytes));
                    fos.close();
                }
                catch(Exception ex){
                    Toast.makeText(HoundApplication.getInstance(), "Error writing TTS audio to file", Toast.LENGTH_LONG).show();
                }

                // Throws if the file does not exist; the outer catch turns that into the
                // playback-error toast.
                FileInputStream is = context.openFileInput("tts_audio.wav");

                if (is!= null) {
                    final MediaPlayer mediaPlayer = new MediaPlayer();
                    // Tracked before setup so that stopPlayback can release it from here on.
                    activePlayer.add(mediaPlayer);
                    mediaPlayer.setDataSource(is.getFD());
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setPlaybackParams(new PlaybackParams());
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // On completion it reports the stop, posts event 1, then releases the
                            // player and removes it from the list.
                            houndifyTtsCallbacks.onHoundifyTtsStop();
                            EventBus.post(new TtsEvent(1));
                            mp.release();
                            removeActivePlayers(mp);
                        }
                    });

                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            houndifyTtsCallbacks.onHoundifyTtsStop();
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // also call the completion listener.
                            EventBus.post(new TtsEvent(2));
                            mediaPlayer.release();
                            removeActivePlayers(mediaPlayer);
                            return true;
                        }
                    });

                    // prepare() blocks until the file is ready, so the start event is posted only
                    // for a player that can play.
                    mediaPlayer.prepare();
                    EventBus.post(new TtsEvent(0));

                    mediaPlayer.start();
                    houndifyTtsCallbacks.onHoundifyTtsStart();
                }
                return true;

            } catch (Exception e) {
                Toast.makeText(HoundApplication.getInstance(), "Error playing TTS audio", Toast.LENGTH_LONG).show();
                LogUtil.logErr(LOG_TAG, e);
            }
        }
        else if (responseAudioEncoding.compareTo("Speex") == 0) {
            try {
                Log.d(LOG_TAG, "Speex audio length = " + responseAudioBytes.length());

                byte[] speexBytes = Base64.decode(responseAudioBytes);

                // Built with the context of the first Speex call.
                if (speexPlayer ==  null) {
                    speexPlayer = new SpeexPlayer(context);
                }

                addSpeexListeners();
                speexPlayer.play(speexBytes);
                // Unlike the WAV path, no TtsEvent is posted for Speex playback.
                houndifyTtsCallback.onHoundifyTtsStart();
                return true;
            } catch (Exception e) {
                Toast.makeText(HoundApplication.getInstance(), "Error playing TTS Speex audio", Toast.LENGTH_LONG).show();
                LogUtil.logErr(LOG_TAG, e);
            }
        }
        return false;
    }

    /**
     * Registers the error and completion listeners once and returns early on later calls.
     * speexPlayer must already exist, because the listeners are added to it directly, and each one
     * calls stop on whatever callback is stored when the event fires.
     */
    static void addSpeexListeners() {
        if (speexErrorListener != null && speexCompleteListener != null) {
            return;
        }

        speexErrorListener = new SpeexPlayer.ErrorListener() {
            @Override
            public void onError(SpeexPlayer.PlaybackException e, String s) {
                CloudTextToSpeechWrapper.houndifyTtsCallback.onHoundifyTtsStop();
            }
        };

        speexCompleteListener = new SpeexPlayer.CompleteListener() {
            @Override
            public void onComplete(String s) {
                CloudTextToSpeechWrapper.houndifyTtsCallback.onHoundifyTtsStop();
            }
        };

        speexPlayer.addCompleteListener(speexCompleteListener);
        speexPlayer.addErrorListener(speexErrorListener);
    }


    /**
     * Gives the audio string only while the useResponseAudioBytes preference is on; otherwise
     * null.
     */
    private static String getResponseAudioBytes(ConversationTransactionImpl ct) {
        if (ConfigInterProc.get().useResponseAudioBytes() && ct.responseAudioBytes != null) {
            return ct.responseAudioBytes;
        }

        return null;
    }

    private static String getResponseAudioEncoding(ConversationTransactionImpl ct) {
        if (ct.responseAudioEncoding != null) {
            return ct.responseAudioEncoding;
        }

        return null;
    }

    /**
     * Called from the completion and error listeners under the same lock that stopPlayback holds
     * while it releases players.
     */
    private static void removeActivePlayers(MediaPlayer mp) {
        lock.lock();
        try {
            activePlayer.remove(mp);
        } finally {
            lock.unlock();
        }
    }
}
