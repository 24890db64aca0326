package com.landarix.java.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * ThreadSafeMemoryBackedCircularBuffer is an in-memory only, size-bound circular buffer
 * 
 * It exposes an InputStream and an OutputStream. To read the latest contents of the buffer a client reads from the
 * InputStream. When new data is available in the buffer, an internal control mechanism will trigger the client's
 * InputStream to unblock and read the new data.
 * 
 * At an abstract level, the input side models a consumer (looking for latest data) and the output side models a
 * producer (generating newest data).
 * 
 * This class is nominally thread-safe
 */
public class ThreadSafeMemoryBackedCircularBuffer implements CircularBuffer
{
    // This is a locking mechanism for the wait and notify between InputStream and OutputStream
    public final Object lock = new Object();

    // Since buffer size will not change after construction, marking it final
    public final int maxSize;

    // Marking them volatile so that getSize() and getTotal() see the current values
    public volatile int size;
    /**
     * Counts every byte ever written, including bytes overwritten before they were read, so it can
     * exceed maxSize and is never reduced by reads or clear().
     */
    public volatile long total;
    public volatile boolean closed = false;

    /**
     * Null until create() runs; clear(), read() and write() all index into it, so calling them
     * before create() fails.
     */
    public byte[] storedBuffer;

    /**
     * Both indexes stay in [0, maxSize); each wraps to 0 at the moment it reaches maxSize, never
     * one step later.
     */
    public int currentReadIndex;
    public int currentWriteIndex;

    public CircularBufferOutputStream os;
    public CircularBufferInputStream is;

    /**
     * No storage is allocated here; create() must be called before the buffer is used.
     */
    public ThreadSafeMemoryBackedCircularBuffer(final int maxSize)
    {
        this.maxSize = maxSize;
    }
    
    
    /**
     * Keeps total and closed unchanged, so a closed buffer stays closed after clear().
     */
    public void clear()
    {
        synchronized(lock)
        {
            currentWriteIndex = 0;
            currentReadIndex = 0;
            size = 0;     
            Arrays.fill(storedBuffer, (byte)0);
        }
    }
    

    @Override
    public void create() throws CircularBufferException
    {
        // A maxSize of 0 gives an empty array, and the first write then indexes past its end.
        storedBuffer = new byte[maxSize];
        currentReadIndex = currentWriteIndex = 0;
        /***
         * NOTE: You need to create the output stream prior in order to have the notifying mechanism setup properly
         */
        os = new CircularBufferOutputStream(this);
    }

    @Override
    public InputStream getInputStream()
    {
        synchronized(lock)
        {
            // Created lazily, so every caller gets the same stream and therefore shares one read
            // position.
            if (is == null) { is = new CircularBufferInputStream(this); }
            return is;
        }
    }

    @Override
    public long getMaxSize()
    {
        return maxSize;
    }

    @Override
    public OutputStream getOutputStream()
    {
        synchronized(lock)
        {
            // The output stream is only built in create(); throwing here surfaces a missing
            // create() call immediately instead of a later null dereference.
            if (os == null) { throw new IllegalStateException("Call create() before getOutputStream()"); }
            return os;
        }
    }

    @Override
    public long getSize()
    {
        return size;
    }

    @Override
    public long getTotal()
    {
        return total;
    }

    @Override
    public void release()
    {
        synchronized(lock)
        {
            // Only drops the stream references; storage, size and closed are kept, and
            // getOutputStream() throws until create() is called again.
            os = null;
            is = null;
        }
    }

    /**
     * InputStream reading from a {@link ThreadSafeMemoryBackedCircularBuffer}
     * 
     */
    public final static class CircularBufferInputStream extends InputStream
    {
        private final ThreadSafeMemoryBackedCircularBuffer outer;

        public CircularBufferInputStream(final ThreadSafeMemoryBackedCircularBuffer outer)
        {
            this.outer = outer;
        }

        @Override
        public final int read() throws IOException
        {
            synchronized(outer.lock)
            {
                // A full buffer means writers may have overwritten unread bytes, so reading
                // restarts at the oldest surviving byte. Example: maxSize 4, six bytes written,
                // write index 2, so the read restarts at index 2.
                if (outer.size >= outer.maxSize)
                {
                    // the buffer is full, so the oldest data starts at the write index
                    outer.currentReadIndex = outer.currentWriteIndex;
                }

                while (outer.size == 0)
                {
                    // nothing to read at this point
                    // check if the stream is closed
                    if (outer.closed) { return -1; }

                    // no data in the buffer and stream is open, we will wait
                    try
                    {
                        // Waits in a loop, so code below runs only once data has arrived or the
                        // stream has been closed.
                        outer.lock.wait();
                    }
                    catch (InterruptedException ex)
                    {
                        // The thread's interrupt status is not restored before this exception is
                        // thrown.
                        throw new IOException("Read interrupted");
                    }

                    // maybe we woke up because the stream was closed and the buffer is still empty
                    if (outer.closed && outer.size == 0) { return -1; }
                }

                // at this point, we have something to read from the buffer
                final byte result = outer.storedBuffer[outer.currentReadIndex++];
                if (outer.currentReadIndex == outer.maxSize)
                {
                    outer.currentReadIndex = 0;
                }

                // one byte has been read, buffer size reduced by 1
                outer.size--;

                // Masking keeps bytes 0x80 to 0xFF positive, so only -1 means end of stream.
                return result & 0xFF;
            }
        }

        @Override
        public final int read(final byte[] buf, final int bufOffset, final int length) throws IOException
        {
            synchronized(outer.lock)
            {
                // Same full-buffer resync as in read(): the oldest surviving byte sits at the
                // write index.
                if (outer.size >= outer.maxSize)
                {
                    // the buffer is full, so the oldest data starts at the write index
                    outer.currentReadIndex = outer.currentWriteIndex;
                }

                while (outer.size == 0)
                {
                    // nothing to read at this point
                    // check if the stream is closed
                    if (outer.closed) { return -1; }

                    // no data in the buffer and stream is open, we will wait
                    try
                    {
                        // Waits in a loop as in read(); callers can get back fewer bytes than
                        // requested, and never more than size held after the wait.
                        outer.lock.wait();
                    }
                    catch (InterruptedException ex)
                    {
                        throw new IOException("Read interrupted");
                    }

                    // maybe we woke up because the stream was closed and the buffer is still empty
                    if (outer.closed && outer.size == 0) { return -1; }
                }

                // at this point, buffer has something in it
                // compute the number of bytes that we can read, capped by ${length}
                final int numBytesToRead = Math.min(length, outer.size);

                // Using the maximum size to figure out the "wrap-around" index in the buffer
                final int wrapIndex = outer.maxSize - outer.currentReadIndex;
                // The copy crosses the end of the array. Example: maxSize 8, read index 6, 5 bytes
                // wanted, so wrapIndex is 2 and the copy takes 2 bytes from the tail and 3 from
                // the start.
                if (wrapIndex < numBytesToRead)
                {
                    // we need two System.arraycopy()
                    // first grab from the storedBuffer[readIndex .. maxSize-1]
                    System.arraycopy(outer.storedBuffer, outer.currentReadIndex, buf, bufOffset, wrapIndex);

                    // storedBuffer has been "wrapped"
                    // reset currentReadIndex
                    outer.currentReadIndex = 0;

                    // copy the remaining of the data
                    final int remainingBytes = numBytesToRead - wrapIndex;
                    // remainingBytes is below maxSize here because numBytesToRead is capped by
                    // size, which is capped by maxSize.
                    System.arraycopy(outer.storedBuffer, 0, buf, bufOffset + wrapIndex, remainingBytes);

                    // update currentReadIndex to start reading in the next call
                    // to read()
                    if ((outer.currentReadIndex += remainingBytes) == outer.maxSize)
                    {
                        outer.currentReadIndex = 0; // perhaps exactly at the "wrap around" location
                    }
                }
                else
                {
                    // simple case: no "wrap-around" access
                    System.arraycopy(outer.storedBuffer, outer.currentReadIndex, buf, bufOffset, numBytesToRead);

                    // Update currentReadIndex to start reading in the next call to read()
                    if ((outer.currentReadIndex += numBytesToRead) == outer.maxSize)
                    {
                        outer.currentReadIndex = 0; // perhaps exactly at the "wrap around" location
                    }
                }

                // reduce amount of data available for reading after doing the appropriate System.arraycopy at this
                // point (independent of # of System.arraycopy had to be done above)
                outer.size -= numBytesToRead;

                // return the number of bytes read
                return numBytesToRead;
            }
        }
    }

    /**
     * OutputStream writing into a {@link ThreadSafeMemoryBackedCircularBuffer}
     */
    public final static class CircularBufferOutputStream extends OutputStream
    {
        /**
         * Holds the buffer it writes into; every index update below happens under that buffer's
         * lock.
         */
        private final ThreadSafeMemoryBackedCircularBuffer outer;

        public CircularBufferOutputStream(final ThreadSafeMemoryBackedCircularBuffer outer)
        {
            this.outer = outer;
        }

        @Override
        public final void close()
        {
            // Signal the reading client that the end of stream has been reached
            outer.closed = true;

            // The flag is set before taking the lock, but notifyAll still needs the monitor held,
            // or it throws IllegalMonitorStateException.
            synchronized(outer.lock)
            {
                // We want to unblock the reading client if it is waiting for data
                outer.lock.notifyAll();
            }
        }

        @Override
        public final void write(int b)
        {
            synchronized(outer.lock)
            {
                // Captured before the write so the reader is only woken on the transition from
                // empty to non-empty.
                final int bufSizeBeforeWrite = outer.size;

                // write the given byte
                outer.storedBuffer[outer.currentWriteIndex++] = (byte) b;

                // If we reached end of the buffer, start writing from the beginning of the buffer
                if (outer.currentWriteIndex == outer.maxSize)
                {
                    outer.currentWriteIndex = 0;
                }

                // Current size only grows until it reaches the capacity
                if (outer.size < outer.maxSize)
                {
                    // Once the buffer is full, a write overwrites the oldest byte, so size stays
                    // at maxSize while total keeps growing.
                    outer.size++;
                }

                // Total size is incremented all the time
                outer.total++;

                // If buffer was empty and it is not anymore, we want to wake up
                // the reading client
                if (bufSizeBeforeWrite == 0 && outer.size > 0)
                {
                    // Send signal to the reader that there is data in the buffer
                    outer.lock.notifyAll();
                }
            }
        }

        @Override
        public final void write(final byte[] buf, final int offset, final int length)
        {
            synchronized(outer.lock)
            {
                // Captured before the write, like in write(int), to detect the empty-to-non-empty
                // transition.
                final int bufSizeBeforeWrite = outer.size;

                // Only the last maxSize bytes of a longer write survive, so the leading ones are
                // skipped and the write index advanced past them.
                final int skipped = length > outer.maxSize ? length - outer.maxSize : 0;
                final int srcOffset = offset + skipped;
                if (skipped > 0)
                {
                    outer.currentWriteIndex = (outer.currentWriteIndex + skipped) % outer.maxSize;
                }

                // ${length} is the number of bytes we want to write from the given buffer;
                // ${wrapIndex} is the number of bytes that fit before the end of the underlying buffer
                final int wrapIndex = outer.maxSize - outer.currentWriteIndex;
                final int numBytesToWrite = length - skipped;

                // numBytesToWrite is at most maxSize, so the second copy stays inside the
                // storage array.
                if (numBytesToWrite > wrapIndex)
                {
                    // we have "wrap access"
                    System.arraycopy(buf, srcOffset, outer.storedBuffer, outer.currentWriteIndex, wrapIndex);

                    // reset the current write index
                    outer.currentWriteIndex = 0;

                    int remainingBytes = numBytesToWrite - wrapIndex;
                    // The copy below fills from index 0, so afterwards the write index is simply
                    // remainingBytes, which stays below maxSize since numBytesToWrite is at most
                    // maxSize and wrapIndex at least 1.
                    System.arraycopy(buf, srcOffset + wrapIndex, outer.storedBuffer, 0, remainingBytes);
                    outer.currentWriteIndex = remainingBytes;
                }
                else
                {
                    // simple case: no "wrap-around"
                    System.arraycopy(buf, srcOffset, outer.storedBuffer, outer.currentWriteIndex, numBytesToWrite);

                    outer.currentWriteIndex += numBytesToWrite;

                    // wrap-around the buffer
                    if (outer.currentWriteIndex == outer.maxSize)
                    {
                        outer.currentWriteIndex = 0;
                    }
                }

                // Size may briefly exceed maxSize here before being clamped below. Example: size
                // 6, maxSize 8, writing 5 gives 11, which is clamped to 8.
                outer.size += numBytesToWrite;

                // Current size is capped at the capacity
                if (outer.size > outer.maxSize)
                {
                    outer.size = outer.maxSize;
                }

                // Total size is incremented all the time
                outer.total += length;

                // A write of length 0 into an empty buffer leaves size at 0, so no reader is
                // woken.
                if (bufSizeBeforeWrite == 0 && outer.size > 0)
                {
                    // Send signal to the reader that there is data in the buffer
                    outer.lock.notifyAll();
                }
            }
        }
    }
}
