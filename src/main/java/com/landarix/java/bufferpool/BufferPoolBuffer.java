/*
 * Holds a fixed-size byte array plus a count of bytes in use, which release() clears so BufferPool
 * can hand the buffer out again.
 */
package com.landarix.java.bufferpool;

/**
 * The buffer corresponding to a BufferPool.
 */
public class BufferPoolBuffer {

  public final byte[] buf;
  private final int cap;
  private int used;

  public BufferPoolBuffer(int cap) {
    this.cap = cap;
    this.used = 0;
    this.buf = new byte[cap];
  }

  public int getCapacity() {
    return cap;
  }

  public int getUsed() {
    return used;
  }

  public void setUsed(int used) {
    if (used > cap) {
      throw new RuntimeException("Capacity is " + cap + ", can't set bytes used to " + used);
    }
    this.used = used;
  }

  public void release() {
    this.used = 0;
  }

}
