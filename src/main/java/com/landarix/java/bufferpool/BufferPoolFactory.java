package com.landarix.java.bufferpool;

/**
 * Abstract only to keep it from being instantiated; it is a static factory.
 */
public abstract class BufferPoolFactory {

  /**
   * Creates a BufferPool with a minimum buffer size of 256.
   *
   * @return a BufferPool
   */
  public static BufferPool getBufferPool() {
    return new BufferPool(256);
  }

}
