/*
 * Pools reusable buffers, keyed by power-of-two capacity, so callers can borrow and return them
 * instead of allocating each time. getBuffer rounds a request up, then takes a pooled buffer of
 * that size or creates a new one. releaseBuffer pools the buffer only if its capacity is a power
 * of two and that size's list has room, then trims when the pooled total grows too large. All
 * public methods synchronize on the pool instance.
 */
package com.miderio.java.bufferpool;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class BufferPool {
    /** The smallest buffer size that will be handed out. */
    public final int minBufferSize;
    /** The maximum number of buffers kept per unique buffer size */
    public final int maxNumPerSize;
    /**
     * LinkedHashMap keeps sizes in first-use order, which sets the order that trimming walks them.
     */
    public final LinkedHashMap<Integer, LinkedList<BufferPoolBuffer>> pool;
    private static final int maxDiscardedMemorySize = 1024000;
    /**
     * Sum of capacities of the buffers waiting in the pool; buffers handed out are not counted.
     */
    public int totalSize = 0;

    public BufferPool(int minBufferSize) {
        this(minBufferSize, 5);
    }

    public BufferPool(int minBufferSize, int maxNumPerSize) {
        pool = new LinkedHashMap<Integer, LinkedList<BufferPoolBuffer>>();
        this.minBufferSize = minBufferSize;
        this.maxNumPerSize = maxNumPerSize;
    }

    public synchronized void destroy() {
        if (pool != null) {
            Iterator<Map.Entry<Integer, LinkedList<BufferPoolBuffer>>> i = pool.entrySet().iterator();
            Map.Entry<Integer, LinkedList<BufferPoolBuffer>> e;
            while (i.hasNext()) {
                e = i.next();
                Iterator<BufferPoolBuffer> lli = e.getValue().iterator();
                while (lli.hasNext()) {
                    // Only buffers still in the pool are destroyed; buffers that are checked out
                    // are untouched.
                    lli.next().destroy();
                }
                e.getValue().clear();
            }
            pool.clear();
            totalSize = 0;
        }
    }

    public synchronized BufferPoolBuffer getBuffer(int capacity) {
        // Round up to the next power of 2.
        capacity--;
        // Smears the highest set bit rightward, e.g. 100 becomes 99 and then 127, and the
        // increment gives 128; the decrement keeps an exact power such as 64 at 64.
        capacity |= capacity >> 1;
        capacity |= capacity >> 2;
        capacity |= capacity >> 4;
        capacity |= capacity >> 8;
        capacity |= capacity >> 16;
        capacity++;
        if (capacity < minBufferSize) {
            capacity = minBufferSize;
        }

        BufferPoolBuffer buffer;
        // An empty list is stored even on a miss, which fixes that size's place in the trimming
        // order.
        LinkedList<BufferPoolBuffer> ll = pool.get(capacity);
        if (ll == null) {
            ll = new LinkedList<BufferPoolBuffer>();
            pool.put(capacity, ll);
        }

        if (ll.size() > 0) {
            buffer = ll.removeFirst();
            totalSize -= capacity;
        } else {
            // A new buffer starts outside the pool, so totalSize does not change.
            buffer = new BufferPoolBuffer(capacity);
        }
        return buffer;
    }

    public synchronized void releaseBuffer(BufferPoolBuffer buffer) {
        int cap = buffer.getCapacity();
        // Check if the cap is a power of 2.
        if ((cap & (cap - 1)) == 0) {
            buffer.release();
            LinkedList<BufferPoolBuffer> ll = pool.get(cap);
            if (ll == null) {
                ll = new LinkedList<BufferPoolBuffer>();
                pool.put(cap, ll);
            }
            // When this size already holds maxNumPerSize buffers, the returned buffer is simply
            // not kept.
            if (ll.size() < maxNumPerSize) {
                ll.add(buffer);
                totalSize += cap;

                // Drop pooled buffers until the total pooled size is back under the limit.
                if (totalSize > maxDiscardedMemorySize) {
                    // Removes from the front of each size's list in map order until the total is
                    // at or below 1024000, so it may evict the buffer just added.
                    for (Integer c : pool.keySet()) {
                        ll = pool.get(c);
                        if (ll != null) {
                            while (totalSize > maxDiscardedMemorySize && !ll.isEmpty()) {
                            	ll.removeFirst();
                                totalSize -= c;
                            }
                        }
                        if (totalSize <= maxDiscardedMemorySize) {
                            break;
                        }
                    }
                }
            }
        }
    }
}
