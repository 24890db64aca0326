/*
 * Consumer thread of a QueueByteStreamDestination: it takes buffers in queue order and forwards
 * them to the enclosed destination, so slow writes run off the producer's thread. It ends on the
 * POISON marker, an interrupt from stop, or a destination failure, and counts down the owner's
 * latch in each of these cases so finish can return.
 */
package com.landarix.android.audiostreamer.impl;

import android.util.Log;

import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.java.bufferpool.BufferPoolBuffer;

/** Drains the queue of a QueueByteStreamDestination into its enclosed destination. */
public final class ProcessorThread extends Thread {
    public final QueueByteStreamDestination owner;

    public ProcessorThread(QueueByteStreamDestination qBSD) {
        super("QueueByteStreamProcessorThread");
        owner = qBSD;
    }

    @Override
    public final void run() {
        try {
            while (!isInterrupted()) {
                QueueByteStreamDestination o = owner;
                BufferPoolBuffer b = (BufferPoolBuffer) o.queue.take();

                // a zero-capacity buffer marks the end of the stream
                if (b.getCapacity() == 0) {
                    // Null tells the enclosed destination that the stream is over before the
                    // thread exits.
                    o.dest.putBytes(null);
                    break;
                } else {
                    o.dest.putBytes(b);
                }
            }
        } catch (InterruptedException e) {
            // interrupted by stop()
        } catch (ByteStreamException e) {
            Log.e(QueueByteStreamDestination.LOG_TAG, "Error sending bytes to enclosed destination", e);
            // Stored so the producer's next putBytes rethrows it instead of queuing data that
            // would never be sent.
            owner.asyncException = e;
        }
        owner.completionLatch.countDown();
    }
}
