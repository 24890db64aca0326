/*
 * Wraps a WAV stream, taking its header from that stream at construction and passing the remaining
 * bytes through reads that can be paced to playback speed. In paced mode each read counts the
 * bytes it delivers and starts a wall clock on the first counted read. It then sleeps until the
 * elapsed time matches the audio those bytes span at the header's byte rate.
 */
package com.landarix.java.audio;

import java.io.IOException;
import java.io.InputStream;

public class WavAudioInputStream extends InputStream {
    private final InputStream wavInputStream;
    private final WavHeader wavHeader;

    private long startTime;
    /**
     * Bytes handed out since the clock was last started; zero means the next paced read restarts
     * startTime, which is how resetRealTime restarts pacing.
     */
    private int totalBytesRead = 0;
    private boolean realTime;

    public WavAudioInputStream(InputStream is) throws WavHeaderUtil.WavHeaderFactoryException {
        this(is, true);
    }

    public WavAudioInputStream(InputStream is, boolean realTime) throws WavHeaderUtil.WavHeaderFactoryException {
        this.wavHeader = WavHeaderUtil.read(is);
        this.wavInputStream = is;
        setRealTimeFlag(realTime);
    }

    public WavHeader getWavHeader() {
        return wavHeader;
    }

    @Override
    public int read() throws IOException {
        int retVal = wavInputStream.read();
        // End of stream and unpaced reads return at once and are not counted.
        if (!realTime || retVal < 0) {
            return retVal;
        }

        if (totalBytesRead == 0) {
            startTime = System.currentTimeMillis();
        }

        ++totalBytesRead;
        waitForNext();
        return retVal;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // In paced mode a bulk read is capped at 512 bytes, so each sleep covers only a short
        // stretch of audio.
        int targetBufSize = realTime ? Math.min(512, b.length) : b.length;
        int numBytesReadInWav = wavInputStream.read(b, 0, targetBufSize);

        if (!realTime || numBytesReadInWav < 0) {
            return numBytesReadInWav;
        }

        if (totalBytesRead == 0) {
            startTime = System.currentTimeMillis();
        }

        totalBytesRead += numBytesReadInWav;

        waitForNext();
        return numBytesReadInWav;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public void setRealTimeFlag(boolean realTime) {
        if (this.realTime && !this.realTime && realTime) {
            this.resetRealTime();
        }
        this.realTime = realTime;
    }

    public void resetRealTime() {
        this.totalBytesRead = 0;
    }

    public final void waitForNext() {

        try {
            long timeSinceStart = System.currentTimeMillis() - startTime;
            // Example: at a byte rate of 16000 with 8000 bytes read, the data spans 0.5 s, so if
            // 200 ms have passed the thread sleeps 300 ms; reads that already lag behind do not
            // sleep.
            double seconds = ((double) totalBytesRead) / ((double) wavHeader.getByteRate());
            long timeSpannedByReadData = (long) (seconds * 1000.0);

            if (timeSinceStart < timeSpannedByReadData) {
                Thread.sleep(timeSpannedByReadData - timeSinceStart);
            }
        } catch (InterruptedException e) {
        }
    }
}
