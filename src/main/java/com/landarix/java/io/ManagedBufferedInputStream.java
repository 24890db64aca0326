/*
 * Turns data pushed by a ManagedStreamProvider into a blocking InputStream. A listener registered
 * in the constructor wraps each delivery as an OfferedElement on a blocking queue: a single byte,
 * a bulk copy in a pooled buffer, an error, or the shared end marker. Reads first finish any
 * partly consumed element kept in bufferedSplitData; otherwise they block on the queue. Errors and
 * end of stream are latched, so every later read repeats them.
 */
package com.landarix.java.io;

import com.landarix.java.io.ByteBufferPool.ByteBufferElement;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Takes all bytes received by an event-based ManagedStreamProvider, and buffers them up internally,
 * making the stream available through standard read access.
 */
public class ManagedBufferedInputStream extends InputStream {
    /**
     * Poison pill to notify consumer that no more data can be expected (e.g. on onClose).
     */
    protected final static OfferedElement POISON_PILL = new OfferedElement();

    private final LinkedBlockingDeque<OfferedElement> bufferedData = new LinkedBlockingDeque<OfferedElement>();
    /**
     * Holds at most one element, the partly consumed one: each read polls at most one and puts at
     * most one back, and polling it before the queue keeps the bytes in order.
     */
    private final LinkedList<OfferedElement> bufferedSplitData = new LinkedList<OfferedElement>();

    private final ByteBufferPool bufferPool = new ByteBufferPool();

    private final ManagedStreamProvider managedStreamProvider;
    private final ManagedStreamProvider.ByteListener byteListener;

    /**
     * Stays set once the end marker is seen, so later reads return -1 without blocking on the
     * queue.
     */
    private boolean endOfStreamReached = false;
    private volatile boolean closed = false;

    private IOException lastException;

    public ManagedBufferedInputStream(ManagedStreamProvider managedStreamProvider) {
        this.byteListener = new ManagedStreamProvider.ByteListener() {
            @Override
            public boolean removeOnClose() {
                return true;
            }

            @Override
            public void receive(int b) {
                // After close, new data is no longer queued, but the end marker and errors below
                // still are.
                if (!closed) {
                    bufferedData.offer(createSingleByte((byte) b));
                }
            }

            @Override
            public void receive(byte[] bytes, int offset, int length) {
                if (!closed) {
                    bufferedData.offer(createBulkBytes(bytes, offset, length));
                }
            }

            @Override
            public void onClose() {
                bufferedData.offer(POISON_PILL);
            }

            @Override
            public void onErrorDetected(IOException e) {
                bufferedData.offer(createException(e));
            }
        };

        this.managedStreamProvider = managedStreamProvider;
        this.managedStreamProvider.addByteListener(byteListener);
    }

    @Override
    public void close() throws IOException {
        super.close();

        closed = true;
        managedStreamProvider.removeByteListener(byteListener);
    }

    /**
     * Create a OfferedElement for multiple bytes, using the internal buffer pool.
     */
    public OfferedElement createBulkBytes(byte[] data, int offset, int length) {
        OfferedElement result = new OfferedElement();
        ByteBufferElement element = null;
        // The lock guards the pool's list because this runs on the delivering thread while read
        // returns drained buffers to the same list.
        synchronized (bufferPool) {
            // Reuse the first pooled buffer that is large enough
            for (int i = 0; i < bufferPool.pool.size(); i++) {
                ByteBufferElement candidate = bufferPool.pool.get(i);
                // Example: with pooled buffers of 64 and 1024 bytes and a length of 200, the 64 is
                // skipped and the 1024 is taken out of the pool.
                if (length <= candidate.getRawBuffer().length) {
                    bufferPool.pool.remove(i);
                    element = candidate;
                    break;
                }
            }
            if (element == null) {
                // With no fit, a new buffer is made of minBufferSize bytes, or of length bytes if
                // that is larger.
                element = new ByteBufferElement(Math.max(bufferPool.minBufferSize, length));
            }
            element.setLength(0);
            element.setOffset(0);
        }
        result.buffer = element;
        // The copy runs outside the lock because the element is no longer in the pool and belongs
        // to this result alone.
        System.arraycopy(data, offset, element.getRawBuffer(), 0, length);
        result.buffer.setOffset(0);
        result.buffer.setLength(length);
        return result;
    }

    public OfferedElement createException(IOException e) {
        OfferedElement elem = new OfferedElement();
        elem.exception = e;
        return elem;
    }

    /**
     * Create a OfferedElement for a single byte.
     */
    public OfferedElement createSingleByte(byte b) {
        OfferedElement elem = new OfferedElement();
        elem.singleByte = b;
        return elem;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() throws Throwable {
        super.finalize();
        try {
            if (!closed) {
                close();
            }
        } catch (Exception e) {
            // nothing to do, we are done
        }
    }

    @Override
    public int read() throws IOException {
        if (closed) {
            throw new IOException("Closed stream");
        }
        try {
            // A stored error wins over end of stream and is thrown on every read from then on.
            if (lastException != null) {
                throw lastException;
            }
            if (endOfStreamReached) {
                return -1;
            }
            OfferedElement offeredElemenent = bufferedSplitData.poll();

            if (offeredElemenent == null) {
                offeredElemenent = bufferedData.take();
            }

            if (lastException != null || offeredElemenent.exception != null) {
                if (offeredElemenent.exception != null) {
                    lastException = offeredElemenent.exception;
                }
                throw lastException;
            }

            // The end marker is matched by identity before the buffer check, since it has no
            // buffer either and would otherwise read as a zero byte.
            if (endOfStreamReached || offeredElemenent == POISON_PILL) {
                endOfStreamReached = true;
                return -1;
            }

            ByteBufferElement buffer = offeredElemenent.buffer;
            if (buffer == null) {
                // Masking gives 0 to 255, so a byte of 0xFF returns 255 rather than the end value
                // -1.
                return offeredElemenent.singleByte & 0xFF;
            }

            // Cache byte, return when we're done
            int returnByte = buffer.getRawBuffer()[buffer.getOffset()] & 0xFF;

            // Hand over the offeredElemenent back to the queue, with changed offset/cap
            offeredElemenent.buffer.setOffset(buffer.getOffset() + 1);
            offeredElemenent.buffer.setLength(buffer.getLength() - 1);
            // A buffer with bytes left goes back for the next read; an emptied one is not
            // requeued.
            if (buffer.getLength() > 0) {
                bufferedSplitData.offer(offeredElemenent);
            }
            return returnByte;
        } catch (InterruptedException e) {
            throw new IOException("Interrupted read stream", e);
        }
    }

    @Override
    public int read(byte[] b, int off, int cap) throws IOException {
        if (closed) {
            throw new IOException("Closed stream");
        }
        int actualBytes = cap;
        try {
            if (lastException != null) {
                throw lastException;
            }
            if (endOfStreamReached) {
                return -1;
            }
            OfferedElement offeredElement = bufferedSplitData.poll();

            if (offeredElement == null) {
                offeredElement = bufferedData.take();
            }

            if (lastException != null || offeredElement.exception != null) {
                if (offeredElement.exception != null) {
                    lastException = offeredElement.exception;
                }
                throw lastException;
            }

            if (endOfStreamReached || offeredElement == POISON_PILL) {
                endOfStreamReached = true;
                return -1;
            }

            ByteBufferElement buffer = offeredElement.buffer;
            if (buffer == null) {
                b[off] = (byte) offeredElement.singleByte;
                actualBytes = 1;
            } else if (cap < buffer.getLength()) {
                System.arraycopy(buffer.getRawBuffer(), buffer.getOffset(), b, off, cap);
                buffer.setOffset(buffer.getOffset() + cap);
                buffer.setLength(buffer.getLength() - cap);
                bufferedSplitData.offer(offeredElement);
            } else {
                actualBytes = buffer.getLength();
                System.arraycopy(buffer.getRawBuffer(), buffer.getOffset(), b, off, actualBytes);
                // Return the drained buffer to the pool
                synchronized (bufferPool) {
                    buffer.setLength(0);
                    buffer.setOffset(0);
                    bufferPool.pool.add(buffer);
                }
            }
            return actualBytes;
        } catch (InterruptedException e) {
            throw new IOException("Interrupted read stream", e);
        }
    }

    /**
     * Each element takes one of three forms: buffer set for bulk data, exception set for an error,
     * or neither for a single byte. POISON_PILL has the last form and is told apart only by
     * identity.
     */
    protected static final class OfferedElement {
        // For single bytes
        public int singleByte = 0;
        public IOException exception = null;

        // For bulk bytes
        public ByteBufferElement buffer = null;
    }

}
