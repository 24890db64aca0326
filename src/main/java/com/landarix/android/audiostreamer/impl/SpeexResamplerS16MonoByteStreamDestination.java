/*
 * Converts a PCM byte stream with any number of channels into mono 16-bit samples at another
 * sample rate, and forwards the results to dest. putBytes copies incoming pool buffers into a
 * pipe. A ResamplerThread reads whole frames from that pipe, averages the channels into mono, runs
 * the Speex resampler and hands each non-empty output buffer to dest. A null buffer or stop()
 * closes the writing end; the thread then drains the pipe, sends null to dest and counts down the
 * latch that waitForCompletion waits on. start() must run first, since it creates the pipe and the
 * latch.
 */
package com.landarix.android.audiostreamer.impl;

import android.util.Log;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.EncoderByteStreamDestination;
import com.landarix.android.audiostreamer.PcmFormat;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;
import com.miderio.android.libspeex.SpeexResampler;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SpeexResamplerS16MonoByteStreamDestination implements EncoderByteStreamDestination {
    public static final String LOG_TAG = Logging.makeLogTag(SpeexResamplerS16MonoByteStreamDestination.class);

    public static final int OUTPUT_SAMPLE_WIDTH = PcmFormat.LinearS16LE.getBytesPerSamplePerChannel();

    public final int numChannelsIn;
    public final PcmFormat pcmFormatIn;
    /**
     * Bytes in one input frame, one sample for each channel; for example, 32-bit stereo gives 4 *
     * 2 = 8.
     */
    public final int sampleWidthAllChannels;
    public final int sampleRateIn;
    public final int sampleRateOut;
    public final int quality;
    public final ByteStreamDestination dest;
    public final BufferPool bufferPool;

    public ResamplerThread resamplerThread;
    public CountDownLatch completionLatch;
    public PipedInputStream pis;
    public BufferedOutputStream pos;
    /**
     * Written by stop() on the caller's thread and read by the resampler thread on each loop pass,
     * hence volatile.
     */
    public volatile boolean stopped;

    public SpeexResamplerS16MonoByteStreamDestination(int numChannelsIn, PcmFormat pcmFormatIn, int sampleRateIn,
                                                      int sampleRateOut, int quality, ByteStreamDestination dest,
                                                      BufferPool bufferPool) {
        this.numChannelsIn = numChannelsIn;
        this.pcmFormatIn = pcmFormatIn;
        this.sampleRateIn = sampleRateIn;
        this.sampleRateOut = sampleRateOut;
        this.quality = quality;
        this.dest = dest;
        this.bufferPool = bufferPool;

        this.sampleWidthAllChannels = pcmFormatIn.getBytesPerSamplePerChannel() * numChannelsIn;
    }

    public final class ResamplerThread extends Thread {
        @Override
        public final void run() {
            SpeexResampler resampler = new SpeexResampler(1, sampleRateIn, sampleRateOut, quality);
            try {
                // Frames per batch: the input buffer holds 2048 whole frames and the output buffer
                // 2048 mono 16-bit samples, which is 4096 bytes.
                int inputBufSize = 2048;
                ByteBuffer inputBuf = ByteBuffer.allocate(sampleWidthAllChannels * inputBufSize);
                // Little-endian order makes the short and int views created in downmixToS16Mono
                // decode the LE input formats correctly.
                inputBuf.order(ByteOrder.LITTLE_ENDIAN);
                byte[] inputBufArray = inputBuf.array();

                int outputBufSize = OUTPUT_SAMPLE_WIDTH * inputBufSize;
                ByteBuffer outputBuf = ByteBuffer.allocate(outputBufSize);
                outputBuf.order(ByteOrder.LITTLE_ENDIAN);
                ShortBuffer outputShorts = outputBuf.asShortBuffer();

                int readLength = inputBufArray.length;
                int bytesReadFromInput = 0;
                // A new pool buffer is fetched only after the current one has gone to dest, so an
                // empty resampling result reuses the same buffer.
                BufferPoolBuffer poolBuffer = bufferPool.getBuffer(outputBufSize);
                while (!stopped) {
                    // Reads append at bytesReadFromInput and block until the writer sends data;
                    // read returns -1 once the closed pipe is drained.
                    int bytesRead = pis.read(inputBufArray, bytesReadFromInput, readLength);
                    if (bytesRead <= 0) {
                        // End of stream
                        break;
                    }
                    bytesReadFromInput += bytesRead;
                    if (bytesReadFromInput % sampleWidthAllChannels > 0) {
                        // If we haven't read an entire set of samples (one for each channel),
                        // try to read until we get one
                        readLength = sampleWidthAllChannels - bytesReadFromInput % sampleWidthAllChannels;
                        continue;
                    }

                    int numInputFrames = bytesReadFromInput / sampleWidthAllChannels;
                    downmixToS16Mono(numInputFrames, inputBuf, outputShorts);

                    // The mono shorts from downmixToS16Mono are passed as the byte array behind
                    // outputBuf, and the output lands in the pool buffer's array.
                    resampler.processInt(outputBuf.array(), numInputFrames, poolBuffer.buf, numInputFrames);
                    int numFramesWritten = resampler.getNumSamplesWritten(); // Doubles as frames, since this is mono

                    int numBytesOutput = numFramesWritten * OUTPUT_SAMPLE_WIDTH;
                    if (numBytesOutput > 0) {
                        poolBuffer.setUsed(numBytesOutput);
                        dest.putBytes(poolBuffer);

                        poolBuffer = bufferPool.getBuffer(outputBufSize);
                    }

                    // Resets for the next batch: a full-length read at offset 0, with both buffers
                    // rewound.
                    readLength = inputBufArray.length;
                    bytesReadFromInput = 0;
                    inputBuf.clear();
                    outputShorts.clear();
                }
            } catch (Exception e) {
                // Any failure while reading, resampling or forwarding ends the loop, but the
                // cleanup below still runs.
                Log.e(LOG_TAG, "Error while resampling", e);
            }

            try {
                pis.close();
            } catch (IOException e) {
            }
            pis = null;

            // The null buffer tells dest that the stream has ended; it is sent after a normal end
            // and after an error.
            try {
                // Signal completion to the dest
                dest.putBytes(null);
            } catch (ByteStreamException e) {
            }

            // Counted down only after dest has received the end signal, so waitForCompletion
            // returns once all output has been forwarded.
            completionLatch.countDown();

            resampler.release();
        }

        public final void downmixToS16Mono(int numInputFrames, ByteBuffer inputBuf, ShortBuffer outputShorts) {
            switch (pcmFormatIn) {
                case LinearS16LE: {
                    // A new view starts at byte 0 of inputBuf, and its relative get() walks the
                    // interleaved samples frame by frame.
                    ShortBuffer shortBuffer = inputBuf.asShortBuffer();
                    for (int i = 0; i < numInputFrames; i++) {
                        int sampleSum = 0;
                        for (int channel = 0; channel < numChannelsIn; channel++) {
                            sampleSum += shortBuffer.get();
                        }
                        // Channels are averaged with integer division that truncates toward zero;
                        // for example, 1000 and -3001 sum to -2001 and give -1000.
                        outputShorts.put(i, (short)(sampleSum / numChannelsIn));

                    }
                    break;
                }

                case LinearS32LE: {
                    IntBuffer intBuffer = inputBuf.asIntBuffer();
                    for (int i = 0; i < numInputFrames; i++) {
                        int sampleSum = 0;
                        for (int channel = 0; channel < numChannelsIn; channel++) {
                            // The arithmetic shift keeps the top 16 bits of each 32-bit sample;
                            // for example, 0x12345678 >> 16 is 0x1234.
                            sampleSum += intBuffer.get() >> 16;
                        }
                        outputShorts.put(i, (short)(sampleSum / numChannelsIn));
                    }
                    break;
                }

                default:
                    break;
            }
        }
    }

    @Override
    public void start() throws ByteStreamException {
        // dest is started before any data can reach it, and the latch is created before the thread
        // that counts it down.
        dest.start();
        completionLatch = new CountDownLatch(1);
        // The pipe holds 8192 bytes; once it is full, writes from putBytes block until the
        // resampler thread reads.
        this.pis = new PipedInputStream(8192);
        try {
            this.pos = new BufferedOutputStream(new PipedOutputStream(pis), 8192);
        } catch (IOException e) {
            throw new ByteStreamException(e);
        }

        resamplerThread = new ResamplerThread();
        resamplerThread.start();
    }

    @Override
    public void stop() throws ByteStreamException {
        dest.stop();

        // resamplerThread is cleared here, so a second stop() skips this block.
        if (resamplerThread != null) {
            // The flag ends the loop at its next check, and closing the writing end lets a blocked
            // read see end of stream, so the thread finishes through its normal cleanup.
            stopped = true;
            resamplerThread = null;
            try {
                pos.close();
            } catch (IOException e) {
            }
            pos = null;
        }
    }

    @Override
    public void putBytes(BufferPoolBuffer buf) throws ByteStreamException {
        if (!stopped) {
            try {
                if (buf != null) {
                    // The bytes are copied into the pipe, so the pool buffer goes back to the pool
                    // at once.
                    pos.write(buf.buf, 0, buf.getUsed());
                    bufferPool.releaseBuffer(buf);
                } else {
                    // Signal EOF to the resampler thread
                    pos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * The header of the encoder this resampler feeds, so the pair stands for that encoder; empty
     * when dest is not an encoder.
     */
    @Override
    public byte[] getHeader() {
        if (dest instanceof EncoderByteStreamDestination) {
            return ((EncoderByteStreamDestination) dest).getHeader();
        }
        return new byte[0];
    }

    /**
     * completionLatch exists only after start(); this waits until the thread has sent the end
     * signal to dest.
     */
    public void waitForCompletion() throws InterruptedException {
        completionLatch.await();
    }

    /**
     * Returns false if the thread has not finished within timeoutMillis.
     */
    public boolean waitForCompletion(long timeoutMillis) throws InterruptedException {
        return completionLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
