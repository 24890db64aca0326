/*
 * Decouples a producer from a slower destination: putBytes only appends to an unbounded queue, and
 * a ProcessorThread started by start drains it into the enclosed destination. start must run
 * before finish, since it creates the latch and thread that finish waits on. stop discards
 * whatever is still queued, while finish delivers everything queued before returning.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

public class QueueByteStreamDestination implements ByteStreamDestination {

    public static final String LOG_TAG = Logging.makeLogTag(QueueByteStreamDestination.class);

    /**
     * End marker that ProcessorThread recognises by its zero capacity; a null passed to putBytes
     * is turned into this.
     */
    public static final BufferPoolBuffer POISON = new BufferPoolBuffer(0);

    public final ByteStreamDestination dest;

    public final LinkedBlockingQueue queue;

    public ProcessorThread processor;

    public volatile boolean stopped;

    public volatile ByteStreamException asyncException;

    public CountDownLatch completionLatch;

    public QueueByteStreamDestination(ByteStreamDestination dest) {
        this.dest = dest;
        this.queue = new LinkedBlockingQueue();
    }

    @Override
    public void putBytes(BufferPoolBuffer buf) throws ByteStreamException {
        // offer never blocks on this unbounded queue. After stop, buffers are dropped silently;
        // after a processor failure, the stored exception is thrown to the caller instead.
        if (!stopped && asyncException == null) {
            if (buf != null) {
                queue.offer(buf);
            } else {
                queue.offer(POISON);
            }
        } else if (asyncException != null) {
            throw asyncException;
        }
    }

    @Override
    public void start() throws ByteStreamException {
        dest.start();
        completionLatch = new CountDownLatch(1);
        processor = new ProcessorThread(this);
        processor.start();
    }

    @Override
    public void stop() throws ByteStreamException {
        if (!stopped) {
            stopped = true;
            if (processor != null) {
                // The interrupt wakes the processor if it is blocked in take.
                processor.interrupt();
                processor = null;
            }
            queue.clear();
        }
        // Runs on every call, even when already stopped.
        dest.stop();
    }

    /**
     * Signals the processor to stop. This method will block until the processor completes outstanding tasks,
     * then stops the enclosed ByteStreamDestination.
     * @throws InterruptedException
     */
    public void finish() throws InterruptedException, ByteStreamException {
        // The marker goes behind every buffer already queued, so all of them reach the destination
        // before the processor exits.
        queue.offer(POISON);
        completionLatch.await();
        dest.stop();
    }

}
