package com.landarix.java.io;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * An interface for logical circular buffers.  Implementations may or may not be thread-safe.
 */
public interface CircularBuffer {

  /**
   * Must be called before the output stream can be obtained; it allocates the backing storage.
   */
  public void create() throws CircularBufferException;

  /**
   * Get the InputStream associated with this CircularBuffer.  The InputStream should contain only data written to the
   * associated OutputStream, and, if the buffer has been released, only data associated with the most recent use of the
   * buffer.
   *
   * @return the InputStream
   */
  public InputStream getInputStream();

  /**
   * The capacity in bytes; once more than this has been written, the oldest data is overwritten.
   */
  public long getMaxSize();

  /**
   * Get the OutputStream associated with this CircularBuffer.
   *
   * @return the OutputStream
   */
  public OutputStream getOutputStream();

  /**
   * Get the total number of bytes contained in the CircularBuffer.
   *
   * @return the total number of bytes
   */
  public long getSize();

  /**
   * Get the total number of bytes ever written to the CircularBuffer since the buffer was created or released.
   *
   * @return the total number of bytes ever written
   */
  public long getTotal();

  /**
   * Release all resources associated with the CircularBuffer.
   */
  public void release();

  /**
   * Thrown when creating the buffer's backing storage fails.
   */
  public static class CircularBufferException extends Exception {

    private static final long serialVersionUID = 1L;

    public CircularBufferException() {
      super();
    }

    public CircularBufferException(String message, Throwable cause) {
      super(message, cause);
    }

    public CircularBufferException(String message) {
      super(message);
    }

    public CircularBufferException(Throwable cause) {
      super(cause);
    }

  }
}
