/*
 * Forwards every block unchanged to the connection's queue through send. It holds nothing back, so
 * stopping only queues STOP.
 */
package com.landarix.android.sdk.impl;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;

/**
 * Sends the audio exactly as read (raw PCM, or a stream the caller already encoded).
 */
public class RawRunner extends QueueByteOutput {

    public RawRunner(BlockingQueue<ByteBuffer> queue) {
        super(queue);
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        send(data, offset, length);
    }
}
