/*
 * Gives search code a buffer pool by passing straight through to the buffer pool library's
 * factory; the private constructor keeps the class static-only.
 */
package com.miderio.android.components.search;

import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolFactory;

/**
 * Buffer pools for music searches and lyrics resyncs; each search takes a fresh pool and destroys
 * it when done.
 */
public final class MusicSearchBufferPoolFactory {

    private MusicSearchBufferPoolFactory() {
    }

    public static BufferPool getBufferPool() {
        return BufferPoolFactory.getBufferPool();
    }
}
