/*
 * Holds reusable byte arrays for buffered streams in the same package. Those streams take and
 * return ByteBufferElement entries directly through the shared pool list while synchronized on the
 * pool. Each element records which region of its fixed array is in use.
 */
package com.landarix.java.io;

import java.util.ArrayList;

/**
 * Pool of reusable byte arrays. ManagedBufferedInputStream takes and returns elements itself,
 * under the pool's lock, through the package-visible list.
 */
public class ByteBufferPool {

    /**
     * Size of the smallest array the pool hands out.
     */
    static final int DEFAULT_MIN_BUFFER_SIZE = 1024;

    /**
     * Smallest array size the pool hands out; the no-argument constructor uses
     * DEFAULT_MIN_BUFFER_SIZE.
     */
    final int minBufferSize;
    final ArrayList<ByteBufferElement> pool = new ArrayList<ByteBufferElement>();

    public ByteBufferPool() {
        this(DEFAULT_MIN_BUFFER_SIZE);
    }

    public ByteBufferPool(int minBufferSize) {
        this.minBufferSize = minBufferSize;
    }

    /**
     * A region (offset, length) of a pooled array.
     */
    public static class ByteBufferElement {
        /**
         * The array is fixed at construction; offset and length start at 0 and mark the region in
         * use.
         */
        private final byte[] buffer;
        private int offset;
        private int length;

        public ByteBufferElement(int size) {
            this.buffer = new byte[size];
        }

        public byte[] getRawBuffer() {
            return buffer;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }
    }
}
