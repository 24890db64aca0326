/*
 * Feeds microphone audio into the ManagedStreamProvider base class through an inner ByteProvider,
 * whose loop reads 20 ms chunks from an AudioRecord and writes them to the given output until
 * stopped. Opening tries 16 kHz, then 8 kHz, and records the rate that worked. setAudioSource()
 * only raises a flag that the loop checks before each read, closing and reopening the recorder.
 */
package com.landarix.android.sdk.audio;

import android.media.AudioRecord;
import android.util.Log;

import com.landarix.java.io.ManagedStreamProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shares one microphone recording among several readers: each stream it hands out gets the
 * audio (16-bit mono PCM at {@link #getSampleRate()}) from the moment it was made. Recording
 * runs while any stream is open.
 */
public class ManagedAudioProvider extends ManagedStreamProvider {

    private static final String LOG_TAG = "ManagedAudioProvider";
    /**
     * Tried in this order; the first rate at which the recorder is created and starts is kept.
     */
    private static final int[] SAMPLE_RATES = {16000, 8000};

    private volatile int sampleRate = SAMPLE_RATES[0];
    private volatile boolean sourceChanged;

    public ManagedAudioProvider() {
        super("ManagedAudioProvider");
        setProvider(new MicrophoneProvider());
    }

    /** The rate the microphone records at: 16000, or 8000 where 16 kHz is refused. */
    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * Records from another {@link android.media.MediaRecorder.AudioSource} from now on; a running
     * recording switches without ending its streams.
     */
    public void setAudioSource(int audioSource) {
        AudioRecordFactory.setAudioSource(audioSource);
        sourceChanged = true;
    }

    /**
     * A stream of the recording from now on.
     *
     * @param bufferSize 0 for a stream that keeps everything until read; otherwise the stream
     *                   keeps at most this many bytes, dropping the oldest
     */
    public InputStream getAudioByteStreamSource(int bufferSize) {
        return bufferSize <= 0 ? getBufferedInputStream() : getCircularInputStream(bufferSize);
    }

    private final class MicrophoneProvider extends ByteProvider {

        @Override
        public void doInBackground(OutputStream os) throws IOException {
            AudioRecord record = open();
            // Two bytes per 16-bit sample for one fiftieth of a second, e.g. 16000 / 50 * 2 = 640
            // bytes, or 320 at 8000; sized once from the rate of the first open.
            final byte[] buffer = new byte[sampleRate / 50 * 2]; // 20 ms
            try {
                while (!isStopped()) {
                    // Checked before every read, so a source change takes effect within one chunk.
                    if (sourceChanged) {
                        close(record);
                        record = open();
                    }
                    final int n = record.read(buffer, 0, buffer.length);
                    // AudioRecord.read returns a negative error code on failure; the IOException
                    // ends the loop and the finally block still closes the recorder.
                    if (n < 0) {
                        throw new IOException("Reading the microphone failed: " + n);
                    }
                    if (n > 0) {
                        os.write(buffer, 0, n);
                    } else {
                        // nothing recorded yet: wait as a blocking read would
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            // An interruption during the wait restores the flag and leaves the
                            // loop, which then ends like a normal stop.
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }
            } finally {
                close(record);
            }
        }

        private AudioRecord open() throws IOException {
            // Cleared before opening, so a change requested while this open runs sets it again and
            // causes one more reopen.
            sourceChanged = false;
            AudioRecordFactory.AudioRecordException last = null;
            for (int rate : SAMPLE_RATES) {
                try {
                    final AudioRecord record = AudioRecordFactory.create(rate);
                    record.startRecording();
                    // Set only after recording has started, so getSampleRate() names the rate of
                    // the recorder that is running.
                    sampleRate = rate;
                    return record;
                } catch (AudioRecordFactory.AudioRecordException e) {
                    last = e;
                } catch (IllegalStateException e) {
                    last = new AudioRecordFactory.AudioRecordException(e);
                }
            }
            throw new IOException("Cannot record from the microphone", last);
        }

        private void close(AudioRecord record) {
            try {
                // stop() throws when the recorder never started; that is logged, and release()
                // still runs.
                record.stop();
            } catch (IllegalStateException e) {
                Log.w(LOG_TAG, "recorder was not recording", e);
            }
            record.release();
        }
    }
}
