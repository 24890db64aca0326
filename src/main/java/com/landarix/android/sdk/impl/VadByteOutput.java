/*
 * Buffers incoming blocks into fixed frames and judges each finished frame as speech or quiet
 * against an adapting background level. The listener fires once, on whichever comes first: enough
 * quiet after speech, or onEndOfInput. onStop marks it ended without firing, so a stopped search
 * never hears the end.
 */
package com.landarix.android.sdk.impl;

import com.landarix.android.sdk.bytesplitter.ByteOutput;

/**
 * Local voice activity detection on 16-bit mono PCM. The audio is cut into 10 ms frames and each
 * frame's loudness (RMS) is compared with the background level, which follows the quietest
 * frames. Once speech was heard, {@code endFrameDelay} quiet frames in a row end the voice; the
 * end of the input ends it too. The listener hears the end once, on the reading thread.
 */
public class VadByteOutput implements ByteOutput {

    public interface EndOfVoiceListener {
        void onVoiceEnd();
    }

    /** RMS below which a frame never counts as speech. */
    static final double MIN_SPEECH_RMS = 500;
    /** A frame this many times louder than the background counts as speech. */
    static final double SPEECH_TO_NOISE = 3.0;

    private final int frameBytes;
    private final int endFrameDelay;
    private final EndOfVoiceListener listener;

    private final byte[] frame;
    private int frameFill;
    private double noiseLevel = -1;
    private boolean speechHeard;
    private int quietFrames;
    private boolean ended;

    public VadByteOutput(int sampleRate, int endFrameDelay, EndOfVoiceListener listener) {
        // Two bytes per sample for a hundredth of a second: 16000 Hz gives 320 bytes. A rate under
        // 100 would give 0, so the frame is kept to at least one sample.
        this.frameBytes = Math.max(2, sampleRate / 100 * 2);
        this.endFrameDelay = endFrameDelay;
        this.listener = listener;
        this.frame = new byte[frameBytes];
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        // Once ended, the remaining bytes are ignored. A partial frame at the end of the input is
        // never judged.
        while (length > 0 && !ended) {
            final int n = Math.min(length, frameBytes - frameFill);
            System.arraycopy(data, offset, frame, frameFill, n);
            frameFill += n;
            offset += n;
            length -= n;
            if (frameFill == frameBytes) {
                frameFill = 0;
                onFrame(rms(frame, frameBytes));
            }
        }
    }

    private void onFrame(double rms) {
        // The first frame seeds the background level, so it can never be three times louder than
        // itself and always counts as quiet.
        if (noiseLevel < 0) {
            noiseLevel = rms;
        }
        // Both limits must hold: with a background of 100 a frame needs 500, and with 400 it needs
        // 1200.
        final boolean speech = rms >= MIN_SPEECH_RMS && rms >= noiseLevel * SPEECH_TO_NOISE;
        if (speech) {
            speechHeard = true;
            quietFrames = 0;
        } else {
            // the background follows quiet frames quickly downwards and slowly upwards
            noiseLevel = rms < noiseLevel ? rms : noiseLevel * 0.95 + rms * 0.05;
            // Quiet frames count only after speech and restart at zero on each speech frame. An
            // endFrameDelay of 50 means 500 ms of quiet; a value of 0 or less ends at the first
            // quiet frame after speech.
            if (speechHeard && ++quietFrames >= endFrameDelay) {
                end();
            }
        }
    }

    /**
     * Reads samples from the start of the array and ignores an odd byte.
     */
    static double rms(byte[] pcm, int length) {
        final int samples = length / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            final int s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        return Math.sqrt(sum / samples);
    }

    @Override
    public void onEndOfInput() {
        end();
    }

    private void end() {
        if (!ended) {
            ended = true;
            if (listener != null) {
                listener.onVoiceEnd();
            }
        }
    }

    public boolean isSpeechHeard() {
        return speechHeard;
    }

    @Override
    public void onStop(boolean immediately) {
        ended = true;
    }
}
