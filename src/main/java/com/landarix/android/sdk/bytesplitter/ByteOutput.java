package com.landarix.android.sdk.bytesplitter;

import java.nio.ByteBuffer;

/**
 * One consumer of the audio a {@link ByteSplitter} reads: an encoder that feeds the connection,
 * voice activity detection, a file, the volume meter.
 */
public interface ByteOutput {

    /**
     * Offered to a connection's audio queue to end the audio. Compared by identity.
     */
    ByteBuffer STOP = ByteBuffer.allocate(0).asReadOnlyBuffer();

    /** Called on the reading thread before the first bytes. */
    default void onStart() throws Exception {
    }

    /** The next block of 16-bit little-endian mono PCM. */
    void write(byte[] data, int offset, int length) throws Exception;

    /** The input ended on its own (end of file); {@link #onStop(boolean)} still follows. */
    default void onEndOfInput() {
    }

    /**
     * Reading has stopped; called once. An output that feeds the connection sends what it holds
     * (unless {@code immediately}) and then {@link #STOP}.
     */
    void onStop(boolean immediately);
}
