/*
 * Feeds data pushed by a provider into an in-memory circular buffer and reads it back as an
 * InputStream. A listener registered in the constructor writes each delivery to the buffer's
 * output stream and closes that stream when the provider closes; reads delegate to the buffer's
 * input stream. Provider errors are stored and thrown by reads. Close stops writes, detaches the
 * listener and closes the writer side.
 */
package com.landarix.java.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An in-memory-backed circular buffer fed by a ManagedStreamProvider, readable as an InputStream.
 */
public class ManagedCircularInputStream extends InputStream {
  private final ManagedStreamProvider provider;
  private final ManagedStreamProvider.ByteListener byteListener;
  private final ThreadSafeMemoryBackedCircularBuffer circularBuffer;

  private final OutputStream outputStream;
  private final InputStream inputStream;

  private volatile boolean closed = false;
  private volatile IOException lastException;

  /**
   * Create an input stream backed by the provided ManagedStreamProvider.
   * A circular buffer of 'bufferSize' will hold onto recent data.
   */
  public ManagedCircularInputStream(ManagedStreamProvider provider, int bufferSize) {
    // The buffer is created before its streams are fetched. A creation failure is rethrown
    // unchecked, so the constructor declares no checked exception.
    try {
      // Create circular buffer, and the input stream that will read from it

      this.circularBuffer = new ThreadSafeMemoryBackedCircularBuffer(bufferSize);

      this.circularBuffer.create();
      this.outputStream = this.circularBuffer.getOutputStream();
      this.inputStream = this.circularBuffer.getInputStream();

      // Create our internal streamProvider-reading byteListener
      this.byteListener = new ManagedStreamProvider.ByteListener() {
        @Override
        public boolean removeOnClose() {
          return true;
        }

        @Override
        public void receive(int b) {
          if (!closed) try {
            outputStream.write(b);
          } catch (IOException e) {
            // A failed write surfaces as an unchecked exception in the provider's delivering call.
            throw new RuntimeException("This should never happen", e);
          }
        }

        @Override
        public void receive(byte[] bytes, int offset, int length) {
          if (!closed) try {
            outputStream.write(bytes, offset, length);
          } catch (IOException e) {
            throw new RuntimeException("This should never happen", e);
          }
        }

        @Override
        public void onClose() {
          try {
            outputStream.close();
          } catch (IOException e) {
            throw new RuntimeException("This should never happen", e);
          }
        }

        @Override
        public void onErrorDetected(IOException e) {
          // The error is stored rather than thrown here, and the next read throws it.
          lastException = e;
        }
      };

      this.provider = provider;
      // The listener is registered last, after both streams are assigned, so a delivery never
      // finds outputStream unset.
      this.provider.addByteListener(byteListener);
    } catch (CircularBuffer.CircularBufferException e) {
      throw new RuntimeException("This should never happen", e);
    }
  }

  /**
   * Clear the internal circular buffer.
   */
  public void clear() {
    circularBuffer.clear();
  }

  @Override
  public void close() throws IOException {
    super.close();
    closed = true;
    provider.removeByteListener(byteListener);
    outputStream.close();
  }

  @Override
  public int read() throws IOException {
    if (closed) throw new IOException("Stream closed");
    if (lastException != null) throw lastException;

    int retVal = inputStream.read();

    // The stream may be closed or an error may arrive while the read runs, so both are checked
    // again, and either one takes precedence over the data just read.
    if (closed) throw new IOException("Stream closed");
    if (lastException != null) throw lastException;

    return retVal;
  }

  @Override
  public int read(byte[] b, int offset, int length) throws IOException {
    if (closed) throw new IOException("Stream closed");
    if (lastException != null) throw lastException;

    int retVal = inputStream.read(b, offset, length);

    if (closed) throw new IOException("Stream closed");
    if (lastException != null) throw lastException;

    return retVal;
  }
}
