/*
 * Base for outputs that feed a connection. Subclasses call send to copy their bytes into a pooled
 * buffer that is offered to the shared queue. onStop runs the subclass's finish once and then
 * queues STOP.
 */
package com.landarix.android.sdk.impl;

import com.landarix.android.sdk.bytesplitter.ByteOutput;
import com.landarix.android.sdk.util.ByteBufferPool;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;

/**
 * An output that feeds a connection's audio queue: what it sends goes into pooled buffers, and
 * stopping ends the queue with {@link ByteOutput#STOP}.
 */
public abstract class QueueByteOutput implements ByteOutput {

    private final BlockingQueue<ByteBuffer> queue;
    private boolean finished;

    protected QueueByteOutput(BlockingQueue<ByteBuffer> queue) {
        this.queue = queue;
    }

    /** Queues a copy of the bytes. */
    protected final void send(byte[] data, int offset, int length) {
        // Empty sends and any send after onStop are dropped, so STOP is always the last buffer
        // this output queues.
        if (length <= 0 || finished) {
            return;
        }
        final ByteBuffer buffer = ByteBufferPool.getInstance().getBuffer(length);
        buffer.put(data, offset, length);
        // Flipped so the consumer reads from position 0 up to length.
        buffer.flip();
        queue.offer(buffer);
    }

    /**
     * Sends what the output still holds; {@code immediately} asks to drop it instead. Called once,
     * before {@link ByteOutput#STOP} is queued.
     */
    protected void finish(boolean immediately) {
    }

    @Override
    public final void onStop(boolean immediately) {
        if (finished) {
            return;
        }
        try {
            finish(immediately);
        } finally {
            // Set in finally, so STOP is queued even when finish throws. finished is set first, so
            // no later send can follow STOP.
            finished = true;
            queue.offer(STOP);
        }
    }
}
