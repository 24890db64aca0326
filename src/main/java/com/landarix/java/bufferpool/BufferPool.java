/*
 * Hands out byte buffers whose capacity is the request rounded up to a power of two, and at least
 * minBufferSize, reusing idle ones kept in per-size lists. Released buffers are reset and kept, up
 * to maxNumPerSize per size. The pool trims idle buffers once their combined capacity passes 1000
 * × 1024 bytes. All public methods synchronize on the pool, and totalSize counts only the idle
 * buffers held.
 */
package com.landarix.java.bufferpool;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * A simple, thread-safe buffer pool returns power-of-2-sized, byte[]-backed buffers.
 */
public class BufferPool {

  private final int minBufferSize;
  private final int maxNumPerSize;
  private final LinkedHashMap pool = new LinkedHashMap();
  private int totalSize = 0;

  public BufferPool(int minBufferSize) {
    this(minBufferSize, 5);
  }

  public BufferPool(int minBufferSize, int maxNumPerSize) {
    this.minBufferSize = minBufferSize;
    this.maxNumPerSize = maxNumPerSize;
  }

  public synchronized BufferPoolBuffer getBuffer(int size) {
    int targetSize = size;

    // Rounds up to a power of two by copying the highest set bit into every lower bit: 300 becomes
    // 299, then 511, then 512, while an exact power such as 512 stays 512.
    targetSize--;
    for (int i = 1; i < 32; i <<= 1) {
      targetSize |= targetSize >> i;
    }
    targetSize++;

    if (targetSize < minBufferSize) {
      targetSize = minBufferSize;
    }

    LinkedList pooledBuffers = (LinkedList) pool.get(targetSize);
    if (pooledBuffers == null) {
      pooledBuffers = new LinkedList();
      pool.put(targetSize, pooledBuffers);
    }

    BufferPoolBuffer bb = null;
    if (pooledBuffers.size() > 0) {
      bb = (BufferPoolBuffer) pooledBuffers.removeFirst();
      totalSize -= targetSize;
    } else {
      bb = new BufferPoolBuffer(targetSize);
    }

    return bb;
  }

  /**
   * Drops every idle buffer, leaving the pool empty. Buffers handed out earlier stay usable and
   * may still be released back afterwards.
   */
  public synchronized void destroy() {
    pool.clear();
    totalSize = 0;
  }

  public synchronized void releaseBuffer(BufferPoolBuffer bb) {
    int size = bb.getCapacity();
    // A capacity that is not a power of two is never pooled.
    if (((size - 1) & size) != 0) return;

    bb.release();
    LinkedList bufferGroup = (LinkedList) pool.get(size);
    if (bufferGroup == null) {
      bufferGroup = new LinkedList();
      pool.put(size, bufferGroup);
    }

    if (bufferGroup.size() < maxNumPerSize) {
      bufferGroup.add(bb);

      totalSize += size;
      if (totalSize > 1000 * 1024) {
        // Sizes are visited in the order they were first added to the map, and groups are emptied
        // until the total is back under the limit, so the buffer just released can itself be
        // dropped.
        for (Iterator groupSizeIterator = pool.keySet().iterator(); groupSizeIterator.hasNext(); ) {
          Integer groupSize = (Integer) groupSizeIterator.next();
          bufferGroup = (LinkedList) pool.get(groupSize);
          if (bufferGroup == null) continue;
          while (totalSize > 1000 * 1024 && !bufferGroup.isEmpty()) {
            bufferGroup.removeFirst();
            totalSize -= groupSize;
          }

          if (totalSize <= 1000 * 1024) break;
        }
      }
    }
  }

}
