/*
 * Extends the search contract to audio searches: callers can stop recording, read the current
 * volume and query the state, and the builder adds the audio source and audio-handling options.
 * The builder's preBuildCheck runs the common checks and then requires an audio source; toString
 * appends these fields to the base description.
 */
package com.landarix.android.sdk;

import com.landarix.android.sdk.util.Exposed;

import java.io.File;
import java.io.InputStream;

/**
 * A search that streams audio: 16 kHz, 16-bit mono PCM read from an input stream, encoded and
 * sent while it is read.
 */
@Exposed
public interface BaseVoiceSearch extends BaseSearch {

    /**
     * Ends recording; the audio read so far is sent and the response is awaited.
     */
    void stopRecording();

    /**
     * Loudness of the latest audio, 0 to 100; 0 when volume calculation is off.
     */
    int getCurrentVolume();

    VoiceSearchState getState();

    /**
     * Formats for compressed audio.
     */
    enum Encoder {
        SPEEX,
        OGG_OPUS
    }

    interface Listener extends BaseSearch.Listener {
    }

    interface BaseListener extends BaseSearch.BaseListener {
        /** Called when recording has ended. */
        default void onRecordingStopped() {
        }
    }

    @Exposed
    abstract class Builder<B extends Builder<B, S, L>, S extends BaseVoiceSearch, L extends Listener>
            extends BaseSearch.Builder<B, S, L> {

        /** Default end-of-speech delay of the local voice activity detection, in frames. */
        public static final int DEFAULT_END_FRAME_DELAY = 30;

        /** Default wait, in milliseconds, for the server to end the speech after a partial. */
        public static final long DEFAULT_SERVER_VAD_WINDOW = 1000;

        /**
         * Required: preBuildCheck fails while this is still null.
         */
        public InputStream audioInputStream;
        /** The stream holds raw PCM samples, sent as they are. */
        public boolean rawInputStream;
        /** Encode the audio with {@link #encoder}; otherwise it is sent as WAV. */
        public boolean compressAudio = true;
        /**
         * OGG_OPUS unless the caller picks another: it is the compressed format this build can
         * encode (Speex reports itself unavailable).
         */
        public Encoder encoder = Encoder.OGG_OPUS;
        /**
         * Starts at DEFAULT_END_FRAME_DELAY, 30 frames; the setter stores any value as given.
         */
        public int endFrameDelay = DEFAULT_END_FRAME_DELAY;
        /**
         * In milliseconds, starting at 1000; setServerVadWindow stores the value as given.
         */
        public long serverVadWindow = DEFAULT_SERVER_VAD_WINDOW;
        public File outputAudioFile;
        /**
         * This builder has no setters for these or for rawInputStream, compressAudio and encoder;
         * they are changed by assigning the public fields.
         */
        public boolean vadEnabled = true;
        public boolean volumeCalculationEnabled = true;

        /** 16 kHz, 16-bit mono PCM, or a WAV stream of that format. */
        @Exposed
        public B setAudioSource(InputStream audioInputStream) {
            this.audioInputStream = audioInputStream;
            return getThis();
        }

        /** Frames of silence after speech that count as the end of speech; 0 turns VAD off. */
        @Exposed
        public B setEndFrameDelay(int endFrameDelay) {
            this.endFrameDelay = endFrameDelay;
            return getThis();
        }

        @Exposed
        public B setServerVadWindow(long serverVadWindow) {
            this.serverVadWindow = serverVadWindow;
            return getThis();
        }

        /** Saves the recorded audio, as WAV, to this file. */
        @Exposed
        public B setSaveAudio(File outputAudioFile) {
            this.outputAudioFile = outputAudioFile;
            return getThis();
        }

        @Override
        protected void preBuildCheck() {
            // The base checks run first, so endpoint and credential errors come before a missing
            // audio source, and the request info is already filled in when the source is checked.
            super.preBuildCheck();
            if (audioInputStream == null) {
                throw new IllegalArgumentException("You must set the audio source");
            }
        }

        @Override
        public String toString() {
            // The stream is described only by its class's simple name, for example
            // "FileInputStream", not by its contents or identity.
            return super.toString()
                    + "audioSource = " + (audioInputStream == null ? "[not set]" : audioInputStream.getClass().getSimpleName()) + " \n"
                    + "rawInputStream = " + rawInputStream + " \n"
                    + "compressAudio = " + compressAudio + " \n"
                    + "encoder = " + encoder + " \n"
                    + "endFrameDelay = " + endFrameDelay + " \n"
                    + "serverVadWindow = " + serverVadWindow + " \n"
                    + "vadEnabled = " + vadEnabled + " \n"
                    + "outputAudioFile = " + outputAudioFile + " \n";
        }
    }
}
