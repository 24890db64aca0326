/*
 * Keeps a pool of reusable byte arrays that can be shared between threads, since both methods are
 * synchronized. get takes the first pooled element whose array is large enough, or allocates a new
 * one, and hands it out with an empty window. release resets the window and puts the element back
 * for a later get.
 */
package com.miderio.java.io;

import java.util.ArrayList;

class ByteBufferPool {

    /**
     * Pairs a fixed backing array with a window: offset is where valid data starts, and length
     * counts the valid bytes, not the array's capacity.
     */
    public static class ByteBufferElement {
        private final byte[] buffer;
        private int offset;
        private int length;

        /**
         * Allocates an array of the given capacity with an empty window, so callers read the
         * capacity through getRawBuffer().length.
         */
        public ByteBufferElement(int length) {
            this(new byte[length], 0,0);
        }
        
        public ByteBufferElement(byte[] buffer, int offset, int length) {
            this.buffer = buffer;
            this.offset = offset;
            this.length = length;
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
    
    
    private final int minBufferSize;
    private int totalSize = 0;
    private final ArrayList<ByteBufferElement> pool = new ArrayList<ByteBufferElement>();

    
    public ByteBufferPool(int minBufferSize) {
        this.minBufferSize = minBufferSize;
    }
    
    /**
     * First fit in insertion order. With pooled arrays of 512 and 2048 bytes, a request for 1000
     * skips the 512 and takes the 2048. When nothing fits, the new array size is
     * max(minBufferSize, minSize): a minimum of 1024 and a request for 100 gives 1024 bytes.
     */
    public synchronized ByteBufferElement get(int minSize) {
        ByteBufferElement element = null;
        
        for(int i = 0; i < pool.size(); i++) {
            ByteBufferElement item = pool.get(i);
            if(minSize <= item.getRawBuffer().length) {
                element = item;
                pool.remove(i);
                break;
            }
        }
        
        if(element == null) {
            element = new ByteBufferElement(Math.max(minBufferSize, minSize));
        }
        
        element.setLength(0);
        element.setOffset(0);
        
        return element;
    }
    
    
    /**
     * The caller must stop using the element once it is back in the pool, because a later get can
     * hand the same array to someone else.
     */
    public synchronized void release(ByteBufferElement element) {
        element.setLength(0);
        element.setOffset(0);
        pool.add(element);
    }
    
    
}
