/*
 * Keeps a fixed-size in-memory ring of bytes, fed by one output stream and drained by one shared
 * input stream. Once the ring is full, new writes overwrite the oldest bytes instead of blocking.
 * Reads block while nothing is stored and return -1 only after the output side is closed and every
 * stored byte has been read. All indices, the array and the size are changed only while holding
 * one lock object, which is also the monitor that readers wait on. create() must run before any
 * write, because it allocates the array and builds the output stream.
 */
package com.miderio.java.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ThreadSafeMemoryBackedCircularBuffer implements CircularBuffer {
    /**
     * Capacity in bytes, fixed at construction; create() allocates the array with exactly this
     * length.
     */
    private final int maxSize;

    /**
     * Next slot to write; wraps back to 0 when it reaches maxSize.
     */
    private int currentWriteIndex;
    /**
     * Next slot to read; wraps the same way, and jumps to the write index when the ring is full.
     */
    private int currentReadIndex;

    private byte[] storedBuffer;

    private CircularBufferOutputStream os;
    private CircularBufferInputStream is;

    /**
     * Count of unread bytes, never above maxSize.
     */
    private volatile int size;
    /**
     * Counts every byte ever written, including bytes later overwritten.
     */
    private volatile long total;

    private volatile boolean closed = false;

    /**
     * Guards all buffer state and is the monitor that blocked readers wait on.
     */
    private final Object lock = new Object();

    public ThreadSafeMemoryBackedCircularBuffer(int max_size) {
        this.maxSize = max_size;

    }

    public void create() throws CircularBufferException {
        storedBuffer = new byte[maxSize];
        currentWriteIndex = 0;
        currentReadIndex = 0;

        os = new CircularBufferOutputStream();
    }

    public OutputStream getOutputStream() {
        synchronized(lock) {
            if (os == null)
                throw new IllegalStateException("Call create() before getOutputStream()");
            return os;
        }
    }

    /**
     * Built lazily and cached, so every caller gets the same stream and shares one read position.
     */
    public InputStream getInputStream() {
        synchronized(lock) {
            if (is == null) {
                is = new CircularBufferInputStream();
            }
            return is;
        }
    }

    private class CircularBufferInputStream extends InputStream {
        public CircularBufferInputStream(){}

        @Override
        public int read() throws IOException {
            // Stays -1 when the stream is closed and empty, which is InputStream's end-of-stream
            // value.
            int b = -1;

            synchronized(lock)
            {
                initIfNecessary();

                while(size == 0)
                {
                    if(closed)
                        return b;

                    try {
                        // Waits in a loop, so the code below runs only once data has arrived or
                        // the stream has been closed.
                        lock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt while waiting is reported to the caller as an IOException.
                        throw new IOException("Read interrupted");
                    }
                }

                // The byte is widened as unsigned, so stored values come back in the range 0-255.
                b = storedBuffer[currentReadIndex] & 0xFF;

                currentReadIndex++;

                if(currentReadIndex == maxSize)
                    currentReadIndex = 0;

                // Lowering size frees one slot, so the writer stops overwriting once the ring is
                // no longer full.
                size--;
            }

            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            int max_read = -1;
            synchronized(lock)
            {
                //If the buffer is full, reset read marker
                initIfNecessary();

                while(size == 0)
                {
                    if(closed)
                        return max_read;

                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        throw new IOException("Read interrupted");
                    }
                }

                int remainingRead = size;

                // Returns whatever is available up to length rather than waiting to fill it; with
                // size 5 and length 10 it copies 5.
                max_read = Math.min(length, remainingRead);

                int remainingBeforeWrap = maxSize - currentReadIndex;
                // The copy is split when it runs past the array end; with maxSize 8, read index 6
                // and max_read 5, bytes 6–7 are copied, then 0–2, leaving the read index at 3.
                if(remainingBeforeWrap < max_read)
                {
                    System.arraycopy(storedBuffer, currentReadIndex, buffer, offset, remainingBeforeWrap);
                    currentReadIndex = 0;
                    System.arraycopy(storedBuffer, currentReadIndex, buffer, offset + remainingBeforeWrap, max_read - remainingBeforeWrap);
                    currentReadIndex += max_read - remainingBeforeWrap;
                    if(currentReadIndex == maxSize)
                        currentReadIndex = 0;

                }
                else
                {
                    System.arraycopy(storedBuffer, currentReadIndex, buffer, offset, max_read);
                    currentReadIndex += max_read;
                    if(currentReadIndex == maxSize)
                        currentReadIndex = 0;
                }
                size -= max_read;
            }
            return max_read;
        }

        private void initIfNecessary() {
            if(size>=maxSize)
                //Buffer is full: the oldest data starts at the write position
                currentReadIndex = currentWriteIndex;
        }
    }

    private class CircularBufferOutputStream extends OutputStream {
        @Override
        public void write(int oneByte) throws IOException {
            synchronized(lock){
                // Kept so readers are woken only when the ring goes from empty to non-empty.
                int lastSize = size;

                storedBuffer[currentWriteIndex] = (byte)oneByte;
                currentWriteIndex++;
                //If we have filled the buffer
                if(currentWriteIndex == maxSize)
                    //reset the write index
                    currentWriteIndex = 0;

                //Only increase the size if we are not overwriting the buffer
                if(size < maxSize)
                    size ++;

                total++;

                // Readers wait only while size is 0, so waking them on the empty-to-non-empty
                // change is enough.
                if(lastSize == 0 && size > 0)
                    lock.notifyAll();
            }
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            synchronized(lock){
                int lastSize = size;
                int to_write = count;
                // Only the last maxSize bytes of a longer write survive; the write index skips
                // past the others.
                if(to_write > maxSize)
                {
                    // With maxSize 8, write index 3 and count 20, the index becomes (3+12)%8 = 7,
                    // the offset moves past the first 12 bytes and 8 bytes remain to write.
                    currentWriteIndex = (currentWriteIndex + to_write - maxSize) % maxSize;
                    offset += to_write - maxSize;
                    to_write = maxSize;
                }

                // Slots left before the array end; the 8-byte write above fits 1 byte at slot 7,
                // then 7 bytes at 0–6.
                int bytes_left = maxSize-currentWriteIndex;

                if(to_write > bytes_left)
                {
                    System.arraycopy(buffer, offset, storedBuffer, currentWriteIndex, bytes_left);
                    currentWriteIndex = 0;
                    System.arraycopy(buffer, offset + bytes_left, storedBuffer, currentWriteIndex, to_write - bytes_left);
                    currentWriteIndex = to_write - bytes_left;
                    if(currentWriteIndex == maxSize)
                        currentWriteIndex = 0;
                }
                else
                {
                    System.arraycopy(buffer, offset, storedBuffer, currentWriteIndex, to_write);
                    currentWriteIndex += to_write;
                    if(currentWriteIndex == maxSize)
                        currentWriteIndex = 0;
                }

                //Adding what we wrote to the size
                size += to_write;
                //If we go too large
                if(size > maxSize)
                    //Set it to the maxSize instead. This is the buffer rolling (adding more than the buffer holds)
                    size = maxSize;

                // Adds count rather than to_write, so bytes skipped by an oversized write are
                // still counted.
                total += count;


                if(lastSize == 0 && size > 0)
                    lock.notifyAll();
            }
        }

        @Override
        public void close() throws IOException {
            // Readers woken here find closed set and return -1, but only once the ring is empty.
            closed = true;
            synchronized(lock){
                lock.notifyAll();
            }
        }
    }
}
