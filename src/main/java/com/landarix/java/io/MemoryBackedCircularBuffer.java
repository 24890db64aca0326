/*
 * Keeps the most recent maxSize bytes written in a fixed in-memory array, overwriting the oldest
 * once full, and replays them oldest first after writing ends. The output stream writes at
 * currentWriteIndex and wraps to zero, keeping size capped at maxSize while total counts every
 * byte ever written. create must run before getOutputStream, and closing the output stream sets
 * writeComplete, which getInputStream requires. The input stream moves the buffer's shared
 * currentReadIndex and picks its starting point from total and currentWriteIndex on its first
 * read.
 */
package com.landarix.java.io;

import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 *
 * A simple {@link CircularBuffer} implementation that uses memory to store bytes.
 *
 */
public class MemoryBackedCircularBuffer implements CircularBuffer {

    public final int maxSize; // number of bytes the circular buffer can store
    public int size; // number of bytes currently in the circular buffer
    /**
     * Kept as a long so it counts past the int range; readers compare it with maxSize to tell
     * whether the array has wrapped and older bytes were overwritten.
     */
    public long total; // total number of bytes written to this circular buffer
    public boolean writeComplete;

    /**
     * Stays within 0 to maxSize-1 because every write wraps it to zero on reaching maxSize; once
     * the buffer has wrapped it also points at the oldest stored byte.
     */
    public int currentWriteIndex;
    public int currentReadIndex;

    public byte[] storedBuffer;

    public CircularBufferOutputStream os;
    public CircularBufferInputStream is;

    /**
     * @param maxSize - the number of bytes the circular buffers store
     */
    public MemoryBackedCircularBuffer( int maxSize ) {
        this.maxSize = maxSize;
    }

    @Override
    public void create() throws CircularBufferException {
        // Allocates a fresh array and output stream but leaves size, total, writeComplete and any
        // cached input stream as they were.
        storedBuffer = new byte[ maxSize ];
        currentWriteIndex = 0;
        currentReadIndex = 0;
        os = new CircularBufferOutputStream( this );
    }

    public byte[] getBuffer() {
        return storedBuffer;
    }

    public void incrementIndex( int bytesRead ) {
    }

    @Override
    public InputStream getInputStream() {
        if ( ! this.writeComplete ) {
            throw new IllegalStateException( "Call close the OutputStream before getInputStream()" );
        }
        // Made once and reused, so its count of bytes already read carries over between calls
        // until release() clears it.
        if ( is == null ) {
            is = new CircularBufferInputStream( this );
        }
        return is;
    }

    @Override
    public long getMaxSize() {
        return maxSize;
    }

    @Override
    public OutputStream getOutputStream() {
        if ( os == null ) {
            throw new IllegalStateException( "Call create() before getOutputStream()" );
        }
        return os;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public void release() {
        os = null;
        is = null;
    }

    public static final class CircularBufferOutputStream extends OutputStream {

        private final MemoryBackedCircularBuffer circularBuffer;

        public CircularBufferOutputStream( MemoryBackedCircularBuffer circularBuffer ) {
            this.circularBuffer = circularBuffer;
        }

        @Override
        public void write( int oneByte ) {
            // Once size has reached maxSize, the byte at the write index is the oldest stored one
            // and is overwritten here.
            circularBuffer.storedBuffer[ circularBuffer.currentWriteIndex ] = ( byte ) oneByte;
            circularBuffer.currentWriteIndex++;
            if ( circularBuffer.currentWriteIndex == circularBuffer.maxSize ) {
                circularBuffer.currentWriteIndex = 0;
            }
            if ( circularBuffer.size < circularBuffer.maxSize ) {
                circularBuffer.size++;
            }
            circularBuffer.total++;
        }

        @Override
        public void write( byte[] b , int off , int len ) {
            // A chunk longer than maxSize keeps only its last maxSize bytes; for example with
            // maxSize 8 and len 20 only the last 8 bytes are stored.
            if ( len > circularBuffer.maxSize ) {
                int skip = len - circularBuffer.maxSize;
                // The skipped bytes still count toward total and move the write index as if they
                // had been written; the sum is done in long so a large skip cannot overflow before
                // the modulo.
                circularBuffer.currentWriteIndex = ( int ) ( ( circularBuffer.currentWriteIndex + ( long ) skip ) % circularBuffer.maxSize );
                circularBuffer.total += skip;
                off += skip;
                len = circularBuffer.maxSize;
            }
            // Always at least 1 because currentWriteIndex stays below maxSize.
            int space = circularBuffer.maxSize - circularBuffer.currentWriteIndex;
            if ( len > space ) {
                // fill up to the end of the buffer, then wrap around to the start
                System.arraycopy( b , off , circularBuffer.storedBuffer , circularBuffer.currentWriteIndex , space );
                circularBuffer.currentWriteIndex = 0;
                int rest = len - space;
                System.arraycopy( b , off + space , circularBuffer.storedBuffer , 0 , rest );
                // len is at most maxSize and space at least 1, so rest stays below maxSize.
                circularBuffer.currentWriteIndex = rest;
            } else {
                System.arraycopy( b , off , circularBuffer.storedBuffer , circularBuffer.currentWriteIndex , len );
                circularBuffer.currentWriteIndex += len;
                if ( circularBuffer.currentWriteIndex == circularBuffer.maxSize ) {
                    circularBuffer.currentWriteIndex = 0;
                }
            }
            // Older bytes have been overwritten, so size never grows beyond maxSize.
            circularBuffer.size += len;
            if ( circularBuffer.size > circularBuffer.maxSize ) {
                circularBuffer.size = circularBuffer.maxSize;
            }
            circularBuffer.total += len;
        }

        @Override
        public void close() {
            circularBuffer.writeComplete = true;
        }
    }

    public static final class CircularBufferInputStream extends InputStream {

        private boolean init;
        private int bytesRead;

        private final MemoryBackedCircularBuffer circularBuffer;

        public CircularBufferInputStream( MemoryBackedCircularBuffer circularBuffer ) {
            this.circularBuffer = circularBuffer;
        }

        @Override
        public int read( byte[] b , int off , int len ) {
            // Each stream hands out exactly size bytes and then returns -1 on every later call.
            if ( bytesRead >= circularBuffer.size ) {
                return -1;
            }
            if ( init == false ) {
                // Example: with maxSize 4, writing A to F one byte at a time leaves E F C D with
                // the write index at 2, so total 6 starts reading at index 2 and yields C D E F.
                // With total at most maxSize nothing was overwritten, so the oldest byte is at
                // index 0.
                if ( circularBuffer.total <= circularBuffer.maxSize ) {
                    circularBuffer.currentReadIndex = 0;
                } else {
                    circularBuffer.currentReadIndex = circularBuffer.currentWriteIndex;
                }
                init = true;
            }
            // Limits the copy to bytes still unread, so a call never returns more than was stored;
            // a requested len of 0 returns 0.
            len = Math.min( len , circularBuffer.size - bytesRead );
            int untilEnd = circularBuffer.maxSize - circularBuffer.currentReadIndex;
            if ( untilEnd < len ) {
                // read up to the end of the buffer, then wrap around to the start
                System.arraycopy( circularBuffer.storedBuffer , circularBuffer.currentReadIndex , b , off , untilEnd );
                circularBuffer.currentReadIndex = 0;
                int rest = len - untilEnd;
                System.arraycopy( circularBuffer.storedBuffer , 0 , b , off + untilEnd , rest );
                circularBuffer.currentReadIndex += rest;
                if ( circularBuffer.currentReadIndex == circularBuffer.maxSize ) {
                    circularBuffer.currentReadIndex = 0;
                }
            } else {
                System.arraycopy( circularBuffer.storedBuffer , circularBuffer.currentReadIndex , b , off , len );
                circularBuffer.currentReadIndex += len;
                if ( circularBuffer.currentReadIndex == circularBuffer.maxSize ) {
                    circularBuffer.currentReadIndex = 0;
                }
            }
            bytesRead += len;
            return len;
        }

        @Override
        public int read() {
            if ( bytesRead >= circularBuffer.size ) {
                return -1;
            }
            if ( init == false ) {
                if ( circularBuffer.total <= circularBuffer.maxSize ) {
                    circularBuffer.currentReadIndex = 0;
                } else {
                    circularBuffer.currentReadIndex = circularBuffer.currentWriteIndex;
                }
                init = true;
            }
            bytesRead++;
            // The mask gives 0 to 255, so a stored 0xFF byte is not mistaken for the -1 end
            // marker.
            int b = circularBuffer.storedBuffer[ circularBuffer.currentReadIndex ] & 0xFF;
            circularBuffer.currentReadIndex++;
            if ( circularBuffer.currentReadIndex == circularBuffer.maxSize ) {
                circularBuffer.currentReadIndex = 0;
            }
            return b;
        }

    }
}
