package com.landarix.java.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * A CircularBuffer backed by a file.  The buffer will contain a fixed number of bytes and will not be thread-safe.
 */
public class FileBackedCircularBuffer implements CircularBuffer {

  public final File bufferFile;

  private final long maxSize;

  private CircularBufferOutputStream outputStream;
  private CircularBufferInputStream inputStream;
  private RandomAccessFile raf;
  private boolean writeComplete;
  private long size;
  private long total;

  /**
   * Construct a buffer based on the specified File.
   *
   * @param bufferFile the File that will back the circular buffer
   * @param maxSize    the size of the buffer, in bytes
   */
  public FileBackedCircularBuffer(File bufferFile, long maxSize) {
    this.bufferFile = bufferFile;
    this.maxSize = maxSize;
  }

  @Override
  public void create() throws CircularBufferException {
    try {
      this.raf = new RandomAccessFile(bufferFile, "rw");
      // The file is pre-sized to the full capacity so writes can wrap at maxSize without growing
      // it.
      raf.setLength(maxSize);

    } catch (IOException e) {
      if (raf != null) {
        try {
          raf.close();
        } catch (IOException e1) {
          /* ignore */
        }
      }

      throw new CircularBufferException(e);
    }

    outputStream = new CircularBufferOutputStream();
  }

  public File getBufferFile() {
    return bufferFile;
  }

  @Override
  public InputStream getInputStream() {
    // Reading is allowed only after the output stream has been closed, since the read start
    // depends on the final write position.
    if (!writeComplete) throw new IllegalStateException("Call close the OutputStream before getInputStream()");

    if (inputStream == null) {
      inputStream = new CircularBufferInputStream();
    }

    return inputStream;
  }

  @Override
  public long getMaxSize() {
    return maxSize;
  }

  @Override
  public OutputStream getOutputStream() {
    if (outputStream == null) {
      throw new IllegalStateException("Call create() before getOutputStream()");
    }

    return outputStream;
  }

  @Override
  public long getSize() {
    return size;
  }

  @Override
  public long getTotal() {
    return total;
  }

  @Override
  public void release() {
    if (raf != null) {
      try {
        raf.close();
      } catch (IOException e) {
        /* ignore */
      }

      raf = null;
    }

    // The backing file is deleted even if closing it failed.
    bufferFile.delete();
    outputStream = null;
    inputStream = null;
  }

  private final class CircularBufferInputStream extends InputStream {

    private long bytesRead;
    private boolean init;

    @Override
    public final int read() throws IOException {
      // Returns end of stream after exactly size bytes, the number of valid bytes retained.
      if (bytesRead >= size) return -1;

      if (!init) {
        // If the buffer never wrapped, data starts at offset 0; otherwise the oldest byte sits at
        // the current pointer, just after the last write.
        if (total <= maxSize) {
          raf.seek(0);
        }

        init = true;
      }

      if (raf.getFilePointer() >= maxSize) {
        raf.seek(0);
      }


      bytesRead++;
      return raf.read();
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
      if (bytesRead >= size) return -1;

      if (!init) {
        if (total <= maxSize) {
          raf.seek(0);
        }

        init = true;
      }

      long readPos = raf.getFilePointer();

      if (readPos >= maxSize) {
        raf.seek(0);
        readPos = 0;
      }

      // A single call never crosses the file end; the wrap happens on the next call, so reads may
      // return fewer bytes than asked.
      len = (int) Math.min(len, size - bytesRead);
      len = (int) Math.min(len, maxSize - readPos);

      int numRead = raf.read(b, off, len);

      bytesRead += numRead;

      return numRead;
    }

  }

  private final class CircularBufferOutputStream extends OutputStream {

    @Override
    public final void close() {
      writeComplete = true;
    }

    @Override
    public final void write(int b) throws IOException {
      // This single-byte path wraps at maxSize, like the bulk write path.
      if (raf.getFilePointer() >= maxSize) {
        raf.seek(0);
      }

      raf.write(b);

      if (size < maxSize) {
        ++size;
      }

      ++total;
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
      long r = maxSize - raf.getFilePointer();

      if (r == 0) {
        raf.seek(0);
        r = maxSize - raf.getFilePointer();
      }

      // A write longer than the room left is split: each part fills to the end of the file and
      // the next continues at offset 0, wrapping as often as needed.
      int done = 0;
      while (len - done > r) {
        raf.write(b, off + done, (int) r);
        raf.seek(0);
        done += (int) r;
        r = maxSize;
      }
      raf.write(b, off + done, len - done);

      size += len;
      if (size > maxSize) size = maxSize;
      total += len;
    }

  }

}
