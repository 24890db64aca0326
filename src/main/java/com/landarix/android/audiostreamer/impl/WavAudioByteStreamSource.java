/*
 * Serves a WAV file as a byte stream. The WavHeader is serialized to bytes once and wrapped in an
 * InputStreamByteStreamSource. That source is placed ahead of the PCM source in a
 * MultiSourceByteStreamSource, which start, stop and getBytes delegate to. The sample rate, volume
 * average and stopRecording go straight to the PCM source.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.java.audio.WavAudioInputStream;
import com.landarix.java.audio.WavHeader;
import com.landarix.java.audio.WavHeaderUtil;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.io.ByteArrayInputStream;

public class WavAudioByteStreamSource implements AudioByteStreamSource {
    public final MultiSourceByteStreamSource multiSourceByteStream;

    public final AudioByteStreamSource pcmSource;

    public WavAudioByteStreamSource(WavHeader wavHeader, AudioByteStreamSource pcmSource) {
        this.pcmSource = pcmSource;

        try {
            // A header that cannot be written surfaces as an unchecked RuntimeException, so
            // construction fails instead of producing a stream without a header.
            ByteArrayInputStream is = new ByteArrayInputStream(WavHeaderUtil.write(wavHeader));
            InputStreamByteStreamSource headerSource = new InputStreamByteStreamSource(is);
            multiSourceByteStream = new MultiSourceByteStreamSource(null, headerSource, pcmSource);
        } catch (WavHeaderUtil.WavHeaderFactoryException wpe) {
            throw new RuntimeException("Erroring setting up the WavByteStreamSource", wpe);
        }
    }

    /**
     * Builds the PCM source from the given stream instead of taking one as an argument.
     */
    public WavAudioByteStreamSource(WavAudioInputStream wavStream) {
        WavHeader wavHeader = wavStream.getWavHeader();

        try {
            ByteArrayInputStream is = new ByteArrayInputStream(WavHeaderUtil.write(wavHeader));
            InputStreamByteStreamSource headerSource = new InputStreamByteStreamSource(is);

            // The PCM bytes come from the same WAV stream, with the sample rate read from its
            // header.
            pcmSource = new InputStreamPcmByteStreamSource(wavStream, wavHeader.getSampleRate());

            multiSourceByteStream = new MultiSourceByteStreamSource(null, headerSource, pcmSource);
        } catch (WavHeaderUtil.WavHeaderFactoryException wpe) {
            throw new RuntimeException("Erroring setting up the WavByteStreamSource", wpe);
        }
    }

    @Override
    public void start() throws ByteStreamException {
        multiSourceByteStream.start();
    }

    @Override
    public void stop() throws ByteStreamException {
        multiSourceByteStream.stop();
    }

    @Override
    public BufferPoolBuffer getBytes() throws ByteStreamException {
        return multiSourceByteStream.getBytes();
    }

    @Override
    public int getSampleRate() {
        return pcmSource.getSampleRate();
    }

    @Override
    public int getVolumeAverage() {
        return pcmSource.getVolumeAverage();
    }

    @Override
    public void stopRecording() {
        pcmSource.stopRecording();
    }
}
