package com.landarix.android.audiostreamer.impl;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import com.landarix.android.audiostreamer.AudioByteStreamException;
import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.android.audiostreamer.util.Pcm;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.util.Arrays;

/**
 * Reads PCM 16-bit audio from an AudioRecord into pool buffers, first replacing the startup lag
 * with silence.
 */
public class AudioRecordPcmByteStreamSource implements AudioByteStreamSource {

    public static final String LOG_TAG = Logging.makeLogTag(AudioRecordPcmByteStreamSource.class);

    public final BufferPool bufferPool;

    public AudioRecord audioRecord;
    /**
     * Guards audioRecord, which stop nulls from another thread while getBytes reads it.
     */
    public final Object arLock = new Object();
    public final boolean cleanUpAudioRecord;
    public volatile boolean stopped;
    public boolean audioRecordStopPending;

    public volatile int volumeAverage;

    public final int sampleRate;
    /**
     * Bytes still to be discarded from the start of the recording; set by start from recordDelay.
     */
    public int initialSkipBytes;
    public int recordDelay = 0;
    /**
     * Fails loudly if the very first read gets nothing, instead of looking like an empty stream.
     */
    public boolean isFirstRead = true;

    /**
     * Given an Android AudioRecord, constructs a ByteStreamSource for it
     * 
     * @param audioRecord
     *            AudioRecord to use. Must return PCM 16-bit data
     * @param pool
     *            BufferPool to use
     */
    public AudioRecordPcmByteStreamSource(AudioRecord audioRecord, BufferPool pool) {
        this(audioRecord, pool, true, DEFAULT_SKIP_LENGTH);
    }

    public static final int DEFAULT_SKIP_LENGTH = 100;

    /**
     * Given an Android AudioRecord, constructs a ByteStreamSource for it
     * 
     * @param audioRecord
     *            AudioRecord to use. Must return PCM 16-bit data
     * @param pool
     *            BufferPool to use
     * @param cleanUpAudioRecord
     *            True if this source should release the AudioRecord's resources as well - false if
     *            not
     * @param recordDelay
     *            Amount of initial lag on the record side in milliseconds
     */
    public AudioRecordPcmByteStreamSource(AudioRecord audioRecord, BufferPool pool,
            boolean cleanUpAudioRecord, int recordDelay) {
        if (audioRecord == null) {
            throw new IllegalArgumentException("AudioRecord argument must not be null");
        }
        // Only 16-bit PCM is accepted, since the volume computation reads 16-bit samples.
        if (audioRecord.getAudioFormat() != AudioFormat.ENCODING_PCM_16BIT) {
            throw new IllegalArgumentException(
                    "AudioRecord must have audio format of ENCODING_PCM_16BIT");
        }
        this.audioRecord = audioRecord;
        this.sampleRate = audioRecord.getSampleRate();

        this.bufferPool = pool;
        this.cleanUpAudioRecord = cleanUpAudioRecord;
        this.recordDelay = recordDelay;
    }

    public final AudioRecord getAudioRecordSync() {
        synchronized (arLock) {
            return audioRecord;
        }
    }

    /**
     * Gets the next calculated volume average for the acquired bytes. Should only be called after a
     * call has been sent to {@link #getBytes() getBytes}
     * 
     * @return Volume average
     */
    @Override
    public int getVolumeAverage() {
        return volumeAverage;
    }

    /**
     * Gets bytes from the current Android AudioRecord. Returns null once this source has been
     * {@link #stop() stopped} or no more bytes could be read.
     * 
     * @return Buffer of audio bytes from the AudioRecord
     */
    @Override
    public BufferPoolBuffer getBytes() throws ByteStreamException {
        if (stopped) {
            return null;
        }
        // Scratch buffer for discarded bytes; reads are capped to its 4096 bytes.
        BufferPoolBuffer skipBuffer = bufferPool.getBuffer(4096);
        int skipTotalRead = 0;
        BufferPoolBuffer skippedPoolBuffer = null;
        skip:
        {
            /* Skip any buffered audio upon start */
            while (initialSkipBytes > 0) {
                int readAmount = initialSkipBytes > 4096 ? 4096 : initialSkipBytes;
                AudioRecord ar;
                synchronized (arLock) {
                    ar = audioRecord;
                }
                // Leaves the skip block at once; skippedPoolBuffer stays null and a normal read
                // follows.
                if (ar == null) {
                    // Record already gone, nothing skipped is handed out
                    bufferPool.releaseBuffer(skipBuffer);
                    break skip;
                }
                int read = ar.read(skipBuffer.buf, 0, readAmount);
                // A failed or empty read ends skipping; the rest of initialSkipBytes is tried
                // again on the next call.
                if (read <= 0) {
                    break;
                }
                initialSkipBytes -= read;
                skipTotalRead += read;
            }
            skipBuffer.release();

            if (skipTotalRead > 0) {
                // Discarded audio is handed on as the same number of zero bytes, keeping the
                // stream length and timing.
                skippedPoolBuffer = bufferPool.getBuffer(skipTotalRead);
                Arrays.fill(skippedPoolBuffer.buf, (byte) 0x00);
                skippedPoolBuffer.setUsed(skipTotalRead);
            }
        }

        // A call that skipped bytes returns only the silence; real audio comes on later calls.
        if (skippedPoolBuffer != null)
            return skippedPoolBuffer;

        int readSize = 512;
        BufferPoolBuffer poolBuffer = bufferPool.getBuffer(readSize);
        int read = 0;
        AudioRecord ar = getAudioRecordSync();
        if (ar != null) {
            read = ar.read(poolBuffer.buf, 0, readSize);
        }
        if (read > 0) {
            // Got bytes, return
            poolBuffer.setUsed(read);
            volumeAverage = Pcm.computeVolume(poolBuffer.buf, 0, read);
            isFirstRead = false;
            return poolBuffer;
        } else {
            // No bytes read - return null, likely reached end of data
            bufferPool.releaseBuffer(poolBuffer);
            volumeAverage = 0;
            // A non-positive result on the first read is an AudioRecord error code, so it throws
            // instead of ending the stream.
            if (isFirstRead) {
                throw new AudioByteStreamException("AudioRecord initial read error, status code: "
                        + read);
            }
            isFirstRead = false;
            return null;
        }
    }

    /**
     * Gets the sample rate of the associated AudioRecord
     * 
     * @return Sample rate of AudioRecord
     */
    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }

    /**
     * Starts the AudioRecord associated with this source
     * 
     * @throws IllegalStateException
     *             Maybe thrown if the AudioRecord cannot be started
     */
    @Override
    public void start() throws ByteStreamException {
        audioRecord.startRecording();
        if (recordDelay > 0) {
            int bitsPerSample = 0;
            int format = audioRecord.getAudioFormat();
            switch (format) {
            case AudioFormat.ENCODING_PCM_16BIT:
                bitsPerSample = 16;
                break;
            case AudioFormat.ENCODING_PCM_8BIT:
                bitsPerSample = 8;
                break;
            default:
                bitsPerSample = 16;
                Log.w(LOG_TAG, "Unknown bits per sample for the AudioRecord, defaulting to 16");
                break;
            }

            int bitsPerSecond = audioRecord.getSampleRate() * bitsPerSample;
            int bytesPerSecond = bitsPerSecond / 8;

            int channelCount = audioRecord.getChannelCount();

            // Example: 16000 Hz mono 16-bit gives 32000 bytes per second, so 32 bytes per ms; a
            // 100 ms delay skips 3200 bytes.
            int bytesPerMillisecond = channelCount * bytesPerSecond / 1000;

            // Integer division drops fractions, e.g. 22050 Hz 16-bit mono gives 44 not 44.1 bytes
            // per ms.
            initialSkipBytes = recordDelay * bytesPerMillisecond;
        }
    }

    /**
     * Turns off the startup skip, for a recording that continues audio already captured (for
     * example one that follows a prebuffer), where the first bytes are not lag to discard.
     */
    public void dontSkip() {
        recordDelay = 0;
        initialSkipBytes = 0;
    }

    /**
     * Stops the microphone but keeps the AudioRecord, so getBytes still hands out what it had
     * buffered and then returns null. stop() later releases it.
     */
    @Override
    public void stopRecording() {
        synchronized (arLock) {
            if (audioRecord != null && !audioRecordStopPending) {
                audioRecordStopPending = true;
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
            }
        }
    }

    /**
     * Stops the AudioRecord associated with this source and releases it if this source cleans up
     * its AudioRecord. Subsequent calls to {@link #getBytes() getBytes} return null.
     */
    @Override
    public void stop() throws ByteStreamException {
        stopped = true;
        synchronized (arLock) {
            if (audioRecord != null) {
                // AudioRecord.stop is called at most once and only while recording.
                if (!audioRecordStopPending) {
                    audioRecordStopPending = true;
                    int state = audioRecord.getRecordingState();
                    if (state == AudioRecord.RECORDSTATE_RECORDING) {
                        audioRecord.stop();
                    }
                }

                // Release only when this source owns the AudioRecord; otherwise the caller keeps
                // it.
                if (cleanUpAudioRecord) {
                    audioRecord.release();
                }
                // Nulling under the lock makes a running getBytes read nothing and then return
                // null.
                audioRecord = null;
            }
        }
        if (cleanUpAudioRecord) {
            System.gc();
        }
    }

}
