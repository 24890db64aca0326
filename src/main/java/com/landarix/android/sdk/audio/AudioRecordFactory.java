/*
 * Builds AudioRecord objects with a buffer of at least one second and checks they initialized
 * before returning them. create() makes an independent recorder on each call, while getInstance(),
 * createNewInstance() and release() manage one shared recorder under the class lock, so these
 * methods never replace or free it while another thread is inside one of them.
 */
package com.landarix.android.sdk.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Creates the microphone recorders the SDK reads from: 16-bit mono PCM from the current audio
 * source (speech recognition by default; voice communication while a Bluetooth headset's
 * microphone is used). It also keeps one shared recorder, created anew when the input device
 * changes.
 */
public class AudioRecordFactory {

    /**
     * In samples per second; with 16-bit mono samples this is 32000 bytes of audio per second.
     */
    public static final int DEFAULT_SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /** Recorder buffer: at least one second of audio. */
    private static final int MIN_BUFFER_MS = 1000;

    /**
     * The recorder could not be created or started (no permission, microphone in use, rate not
     * supported).
     */
    public static class AudioRecordException extends Exception {
        public AudioRecordException(String message) {
            super(message);
        }

        public AudioRecordException(String message, Throwable cause) {
            super(message, cause);
        }

        public AudioRecordException(Throwable cause) {
            super(cause);
        }
    }

    private static volatile int audioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
    /**
     * Only touched inside synchronized static methods, so it needs no volatile.
     */
    private static AudioRecord instance;

    protected AudioRecordFactory() {
    }

    public static int getAudioSource() {
        return audioSource;
    }

    /** The source later recorders record from, a {@link MediaRecorder.AudioSource} value. */
    public static void setAudioSource(int source) {
        audioSource = source;
    }

    /**
     * A new, initialized recorder for the current source at the given rate.
     *
     * @throws AudioRecordException when the platform refuses it
     */
    @SuppressLint("MissingPermission")
    public static AudioRecord create(int sampleRate) throws AudioRecordException {
        final int minBuffer = AudioRecord.getMinBufferSize(sampleRate, CHANNEL, ENCODING);
        // AudioRecord.getMinBufferSize returns a negative error code for unsupported parameters,
        // so any value at or below zero is treated as an unsupported rate.
        if (minBuffer <= 0) {
            throw new AudioRecordException("Sample rate " + sampleRate + " is not supported");
        }
        // One second takes the rate times two bytes per sample, e.g. 16000 * 2 * 1000 / 1000 =
        // 32000 bytes, used unless the platform's minimum is larger.
        final int bufferSize = Math.max(minBuffer, sampleRate * 2 * MIN_BUFFER_MS / 1000);
        final AudioRecord record;
        try {
            record = new AudioRecord(audioSource, sampleRate, CHANNEL, ENCODING, bufferSize);
        } catch (RuntimeException e) {
            throw new AudioRecordException("Cannot create the audio recorder", e);
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            // The half-built recorder is released before throwing so its native resources are not
            // held.
            record.release();
            throw new AudioRecordException("The audio recorder failed to initialize");
        }
        return record;
    }

    /**
     * Replaces the shared recorder with a new one (after the input device changed).
     */
    public static synchronized AudioRecord createNewInstance() throws AudioRecordException {
        // The old shared recorder is stopped and freed before its replacement is created.
        release();
        instance = create(DEFAULT_SAMPLE_RATE);
        return instance;
    }

    /** The shared recorder, created on first use. */
    public static synchronized AudioRecord getInstance() throws AudioRecordException {
        if (instance == null) {
            instance = create(DEFAULT_SAMPLE_RATE);
        }
        return instance;
    }

    /** Releases the shared recorder; the next {@link #getInstance()} makes a new one. */
    public static synchronized void release() {
        if (instance != null) {
            try {
                // Only a recorder that is recording is stopped; an IllegalStateException from one
                // in a bad state is ignored so release() still runs.
                if (instance.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    instance.stop();
                }
            } catch (IllegalStateException ignored) {
                // already stopped
            }
            instance.release();
            instance = null;
        }
    }
}
