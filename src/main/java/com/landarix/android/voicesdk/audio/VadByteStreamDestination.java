/*
 * Feeds each audio buffer from a pump into the search SDK's voice activity detector, and passes
 * the detector's end-of-voice callback on to a listener that can be set or replaced at any time.
 * The callback copies the listener into a local before its null check, so a concurrent
 * setEndOfVoiceListener(null) cannot turn into a call on null. start does nothing. stop and a null
 * buffer both tell the detector that input is over, each through its own call.
 */
package com.landarix.android.voicesdk.audio;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.sdk.impl.VadByteOutput;
import com.landarix.java.bufferpool.BufferPoolBuffer;

/**
 * Local voice activity detection at the end of an audio pump chain: it watches the 16-bit mono
 * PCM it is given and tells its listener once when the speech has ended. The detection is the
 * search SDK's ({@link VadByteOutput}); {@code minFrameLength} quiet 10 ms frames after speech
 * end the voice, and so does the end of the stream.
 */
public class VadByteStreamDestination implements ByteStreamDestination {

    public interface EndOfVoiceListener {
        void onVoiceEnd();
    }

    private final VadByteOutput vad;
    /**
     * Volatile so that a listener set on one thread is seen by the detector's callback on another.
     */
    private volatile EndOfVoiceListener endOfVoiceListener;

    public VadByteStreamDestination(int sampleRate, int minFrameLength) {
        vad = new VadByteOutput(sampleRate, minFrameLength, new VadByteOutput.EndOfVoiceListener() {
            @Override
            public void onVoiceEnd() {
                final EndOfVoiceListener l = endOfVoiceListener;
                if (l != null) {
                    l.onVoiceEnd();
                }
            }
        });
    }

    public void setEndOfVoiceListener(EndOfVoiceListener listener) {
        this.endOfVoiceListener = listener;
    }

    @Override
    public void start() throws ByteStreamException {
    }

    @Override
    public void stop() throws ByteStreamException {
        vad.onStop(false);
    }

    /** A null buffer marks the end of the stream. */
    @Override
    public void putBytes(BufferPoolBuffer buf) throws ByteStreamException {
        if (buf == null) {
            vad.onEndOfInput();
            return;
        }
        // Only the used part of the pooled buffer is passed, because the backing array can be
        // longer than the data in it.
        vad.write(buf.buf, 0, buf.getUsed());
    }
}
