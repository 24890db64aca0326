/*
 * Plays one Speex clip at a time: play() cancels any earlier clip through stop() and starts a
 * worker thread that decodes the bytes to PCM, loads them into a static AudioTrack and sleeps for
 * the clip's length. The lock guards playThread and audioTrack; playThread marks which worker is
 * current, and a worker that has been replaced or stopped runs to its end but installs no track,
 * sends no callbacks and leaves the shared state alone. Completion and errors are posted to the
 * main looper for each registered listener.
 */
package com.miderio.android.components.speex;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.miderio.android.libspeex.Speex;
import com.miderio.android.libspeex.SpeexDecoder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Plays Speex-encoded speech (wide band, 16 kHz mono): play() decodes the bytes and plays them on
 * a worker thread, so it returns at once. One clip plays at a time; a new play() stops the one
 * before. Listeners are called on the main thread with a message describing the clip.
 */
public class SpeexPlayer {

    private static final String LOG_TAG = "SpeexPlayer";

    /**
     * Told when a clip has played to its end.
     */
    public interface CompleteListener {
        void onComplete(String message);
    }

    /**
     * Told when a clip could not be decoded or played.
     */
    public interface ErrorListener {
        void onError(PlaybackException error, String message);
    }

    /**
     * Why a clip could not be played.
     */
    public static class PlaybackException extends Exception {
        public PlaybackException(String message) {
            super(message);
        }

        public PlaybackException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write sets let listeners be added or removed while a notification is iterating, and
     * ignore a listener added twice.
     */
    private final Set<CompleteListener> completeListeners = new CopyOnWriteArraySet<>();
    private final Set<ErrorListener> errorListeners = new CopyOnWriteArraySet<>();

    private final Object lock = new Object();
    private AudioTrack audioTrack;
    private Thread playThread;
    /**
     * Read without the lock by isPlaying(); play() sets it before the worker starts, and only the
     * current worker or stop() clears it.
     */
    private volatile boolean playing;

    public SpeexPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addCompleteListener(CompleteListener listener) {
        if (listener != null) {
            completeListeners.add(listener);
        }
    }

    public void removeCompleteListener(CompleteListener listener) {
        completeListeners.remove(listener);
    }

    public void addErrorListener(ErrorListener listener) {
        if (listener != null) {
            errorListeners.add(listener);
        }
    }

    public void removeErrorListener(ErrorListener listener) {
        errorListeners.remove(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Decodes and plays the encoded clip. A clip still playing is stopped first, without telling
     * the listeners.
     */
    public void play(final byte[] encodedBytes) {
        // Stopping first keeps at most one worker current; the old one is interrupted and only
        // cleans up after itself.
        stop();
        final String message = "speex clip of " + (encodedBytes == null ? 0 : encodedBytes.length) + " bytes";
        playing = true;
        Thread thread = new Thread(() -> playClip(encodedBytes, message), LOG_TAG);
        // playThread is set before start(), so the new worker already sees itself as current at
        // its first check.
        synchronized (lock) {
            playThread = thread;
        }
        thread.start();
    }

    /**
     * Stops the clip that is playing, if any; the listeners are not told.
     */
    public void stop() {
        Thread thread;
        synchronized (lock) {
            thread = playThread;
            playThread = null;
            // pause and flush silence the track at once; the worker still releases it in its
            // finally block.
            if (audioTrack != null) {
                try {
                    audioTrack.pause();
                    audioTrack.flush();
                } catch (IllegalStateException e) {
                    Log.w(LOG_TAG, "stop: track not playing", e);
                }
            }
        }
        if (thread != null) {
            // The interrupt ends the worker's sleep, or makes sleep throw at once if the worker is
            // still decoding.
            thread.interrupt();
        }
        playing = false;
    }

    private void playClip(byte[] encodedBytes, String message) {
        AudioTrack track = null;
        try {
            // A null or empty clip fails before the native decoder is touched and is reported to
            // the error listeners.
            if (encodedBytes == null || encodedBytes.length == 0) {
                throw new PlaybackException("No speex audio to play");
            }
            Speex.Mode mode = Speex.Mode.WIDEBAND;
            byte[] pcm;
            SpeexDecoder decoder = null;
            try {
                decoder = new SpeexDecoder(mode);
                pcm = decoder.decode(encodedBytes);
            } catch (UnsatisfiedLinkError e) {
                throw new PlaybackException("The speex decoder is not available", e);
            } finally {
                // The decoder is made fresh for each clip and released even when decoding throws.
                if (decoder != null) {
                    decoder.release();
                }
            }
            if (pcm == null || pcm.length == 0) {
                throw new PlaybackException("The speex audio could not be decoded");
            }

            // Static mode with a buffer exactly the PCM size holds the whole clip in the track, so
            // the data is written before play().
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANT)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(mode.sampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build())
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .setBufferSizeInBytes(pcm.length)
                    .build();
            track.write(pcm, 0, pcm.length);
            synchronized (lock) {
                // A worker replaced by a later play() or stop() while decoding returns here;
                // finally still releases its track.
                if (playThread != Thread.currentThread()) {
                    return;
                }
                audioTrack = track;
            }
            track.play();

            // Waits for the clip's length; a stop() interrupts the wait.
            long durationMs = (pcm.length / 2) * 1000L / mode.sampleRate;
            // Two bytes per 16-bit sample: for example, 32000 bytes at 16000 Hz give 16000 samples
            // and a 1000 ms wait.
            Thread.sleep(durationMs);
            // Completion is reported only if no stop() or new play() took this worker's place
            // during the wait.
            if (isCurrent()) {
                notifyComplete(message);
            }
        } catch (InterruptedException e) {
            // Stopped; the listeners are not told.
        } catch (PlaybackException e) {
            Log.w(LOG_TAG, "play failed: " + e.getMessage(), e);
            if (isCurrent()) {
                notifyError(e, message);
            }
        } catch (RuntimeException e) {
            Log.w(LOG_TAG, "play failed", e);
            if (isCurrent()) {
                notifyError(new PlaybackException("Speex playback failed", e), message);
            }
        } finally {
            // Shared state is cleared only if it still belongs to this worker, so a stale worker
            // cannot clear the track or playing flag of a newer clip.
            synchronized (lock) {
                if (audioTrack == track) {
                    audioTrack = null;
                }
                if (playThread == Thread.currentThread()) {
                    playThread = null;
                    playing = false;
                }
            }
            // The track is released on every exit path, including the early return of a replaced
            // worker.
            if (track != null) {
                track.release();
            }
        }
    }

    private boolean isCurrent() {
        synchronized (lock) {
            return playThread == Thread.currentThread();
        }
    }

    /**
     * Posting keeps listener code off the worker thread; the message identifies the clip by its
     * byte count.
     */
    private void notifyComplete(final String message) {
        mainHandler.post(() -> {
            for (CompleteListener listener : completeListeners) {
                listener.onComplete(message);
            }
        });
    }

    private void notifyError(final PlaybackException error, final String message) {
        mainHandler.post(() -> {
            for (ErrorListener listener : errorListeners) {
                listener.onError(error, message);
            }
        });
    }
}
