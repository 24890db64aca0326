package com.landarix.android.audiostreamer;

/**
 * An enum indicating various PCM formats
 * 
 */
public enum PcmFormat {
    /**
     * Signed 16 bit, little endian
     */
    LinearS16LE(2),
    /**
     * Signed 32 bit, little endian
     */
    LinearS32LE(4);

    /**
     * Bytes in one sample of one channel; a stereo frame in LinearS16LE is 2 * 2 = 4 bytes.
     */
    public final int bytesPerSamplePerChannel;

    PcmFormat(int bytesPerSamplePerChannel) {
        this.bytesPerSamplePerChannel = bytesPerSamplePerChannel;
    }

    public int getBytesPerSamplePerChannel() {
        return this.bytesPerSamplePerChannel;
    }
}
