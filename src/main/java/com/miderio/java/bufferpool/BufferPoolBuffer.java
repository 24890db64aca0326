/*
 * Pairs a fixed-size byte array with a count of valid bytes. capacity never changes, while used
 * moves between 0 and capacity through setUsed and returns to 0 on release or destroy.
 */
package com.miderio.java.bufferpool;

/**
 * A byte array handed out by {@link BufferPool}, with how many of its bytes are in use. Released
 * buffers go back to the pool for reuse; destroyed ones give up their array.
 */
public class BufferPoolBuffer
{
    /** The bytes; null once the buffer was destroyed. */
    public byte[] buf;

    private final int capacity;
    private int used;

    public BufferPoolBuffer(int capacity)
    {
        this.capacity = capacity;
        this.buf = new byte[capacity];
    }

    public int getCapacity()
    {
        return capacity;
    }

    public int getUsed()
    {
        return used;
    }

    /** @throws IllegalArgumentException when more bytes than the capacity are claimed */
    public void setUsed(int used)
    {
        // Both ends are allowed: with capacity 1024, 0 and 1024 pass, while -1 and 1025 throw.
        if (used < 0 || used > capacity)
        {
            throw new IllegalArgumentException("Capacity is " + capacity + ", can't set bytes used to " + used);
        }
        this.used = used;
    }

    /** Marks the buffer empty so the pool can hand it out again. */
    public void release()
    {
        // The bytes stay in the array; only the count resets, so readers must stop at getUsed.
        used = 0;
    }

    /** Drops the array, for buffers the pool discards. */
    public void destroy()
    {
        used = 0;
        buf = null;
    }
}
