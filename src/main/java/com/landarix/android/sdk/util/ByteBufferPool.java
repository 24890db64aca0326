/*
 * A process-wide pool of byte buffers. getBuffer hands out the first pooled buffer that is large
 * enough, or allocates a new one, and releaseBuffer returns a buffer for reuse. Both methods lock
 * the pool, so the threads that produce and consume audio can share it.
 */
package com.landarix.android.sdk.util;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Reuses the buffers audio travels in from the encoders to the connection, so streaming does not
 * allocate a buffer per block.
 */
public final class ByteBufferPool {

    /**
     * Caps how many idle buffers are held; buffers released beyond this cap are left to the
     * garbage collector.
     */
    private static final int MAX_POOLED = 64;
    private static final ByteBufferPool INSTANCE = new ByteBufferPool();

    private final ArrayDeque<ByteBuffer> pool = new ArrayDeque<>();

    private ByteBufferPool() {
    }

    public static ByteBufferPool getInstance() {
        return INSTANCE;
    }

    /** A cleared buffer of at least this capacity, its limit set to the size. */
    public synchronized ByteBuffer getBuffer(int size) {
        // This is first fit, not best fit, so a large pooled buffer may serve a small request.
        for (java.util.Iterator<ByteBuffer> it = pool.iterator(); it.hasNext(); ) {
            final ByteBuffer b = it.next();
            if (b.capacity() >= size) {
                it.remove();
                b.clear();
                // With capacity 4096 and size 640, the buffer comes back with position 0 and limit
                // 640.
                b.limit(size);
                return b;
            }
        }
        return ByteBuffer.allocate(size);
    }

    /** Hands a buffer back; the caller must not use it afterwards. */
    public synchronized void releaseBuffer(ByteBuffer buffer) {
        // hasArray is false for direct and read-only buffers, so those are never pooled.
        if (buffer == null || !buffer.hasArray() || buffer.capacity() == 0 || pool.size() >= MAX_POOLED) {
            return;
        }
        // Compares by identity, so releasing the same buffer twice cannot later hand it to two
        // users.
        for (ByteBuffer b : pool) {
            if (b == buffer) {
                return;
            }
        }
        pool.add(buffer);
    }
}
