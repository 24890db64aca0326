package com.landarix.android.libphs.utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Input stream wrapper that caches bytes read through it. Will cache up to the last *cacheSize* bytes.
 * Wraps an existing {@link InputStream} and caches the bytes read from it, discarding bytes from the
 * beginning once the cache size is exceeded. Has the ability to output a {@code byte[]} of the cached buffer.
 * <p>
 *     <li>single byte read via {@link #read()} does not count towards the cache</li>
 *     <li>the cache can be released via {@link #freeCache()}</li>
 * </p>
 * <p>
 *     Concerning the Internal Ring Buffer
 *     If the amount of data streamed exceeds the buffer size, then we only keep the last bytes
 *     read by {@link #read}; writing wraps around to the beginning of the ring buffer.
 * </p>
 */
class CacheInputStream extends InputStream
{
    final private InputStream sourceInputStream;
    private ByteArrayRingBuffer internalCache;

    public CacheInputStream(InputStream inputStream, int streetchBufferSize)
    {
        sourceInputStream = inputStream;
        internalCache = new ByteArrayRingBuffer(streetchBufferSize);
    }

    /**
     * Does not count towards {@code streetchBufferSize}.
     */
    @Override
    public int read() throws IOException
    {
        return sourceInputStream.read();
    }

    @Override
    public int read(byte[] dataIntoMe, int offset, int len) throws IOException
    {
        // Only bytes actually returned are cached; -1 at end of stream and zero-length reads leave
        // the cache untouched.
        final int readCount = sourceInputStream.read(dataIntoMe, offset, len);
        if(internalCache != null && readCount > 0)
            internalCache.write(dataIntoMe, offset, readCount);
        return readCount;
    }

    @Override
    public void close() throws IOException
    {
        sourceInputStream.close();
        if(internalCache != null)
            internalCache.close();
    }

    /**
     * Only the buffered bytes.
     */
    public byte[] getBufferedByteArray()
    {
        if(internalCache != null)
            return internalCache.toByteArray();
        else
            return null;
    }

    public void freeCache()
    {
        // After this the stream still reads through, but nothing is cached and
        // getBufferedByteArray returns null.
        internalCache = null;
    }

    public int getCacheSize()
    {
        if(internalCache != null)
            return internalCache.filled ? internalCache.capacity : internalCache.pos;
        else
            return 0;
    }

    class ByteArrayRingBuffer extends OutputStream
    {
        int pos = 0;
        boolean filled = false;
        final byte[] data;
        final int capacity;

        public ByteArrayRingBuffer(int size)
        {
            super();
            data = new byte[size];
            capacity = size;
        }

        public synchronized void write(int b)
        {
            // Wrapping is done lazily on the next write, so pos can equal capacity and toByteArray
            // copies nothing from the tail then.
            if (pos == capacity)
            {
                filled = true;
                pos = 0;
            }
            data[pos++] = (byte) b;
        }

        public synchronized void flush() throws IOException
        {
            // Only resets the indices; the old bytes stay in the array but are no longer reported.
            pos = 0;
            filled = false;
        }

        public void close() throws IOException
        {
            flush();
        }

        public synchronized byte[] toByteArray()
        {
            if (!filled)
            {
                return Arrays.copyOf(data, pos);
            }
            else
            {
                final byte[] result = new byte[capacity];

                // Oldest bytes start at pos, so they come first; e.g. capacity 8, pos 3 yields
                // data[3..7] then data[0..2].
                System.arraycopy(data, pos, result, 0, capacity - pos);
                System.arraycopy(data, 0, result, capacity - pos, pos);

                return result;
            }
        }
    }
}
