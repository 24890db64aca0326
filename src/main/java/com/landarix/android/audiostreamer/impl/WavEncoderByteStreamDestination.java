/*
 * Passes dest and bufferPool up to HeaderEncoderByteStreamDestination and supplies the serialized
 * wavHeader as the header.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.java.audio.WavHeader;
import com.landarix.java.audio.WavHeaderUtil;
import com.landarix.java.bufferpool.BufferPool;

/**
 * WAV header encoder.
 */
public class WavEncoderByteStreamDestination extends HeaderEncoderByteStreamDestination {
    public final WavHeader wavHeader;

    public WavEncoderByteStreamDestination(WavHeader wavHeader, ByteStreamDestination dest, BufferPool bufferPool) {
        super(dest, bufferPool);

        this.wavHeader = wavHeader;
    }

    @Override
    public byte[] getHeader() {
        try {
            // The header is serialized again on every call; a serialization failure is rethrown
            // unchecked.
            return WavHeaderUtil.write(wavHeader);
        } catch (WavHeaderUtil.WavHeaderFactoryException e) {
            throw new RuntimeException(e);
        }
    }
}
