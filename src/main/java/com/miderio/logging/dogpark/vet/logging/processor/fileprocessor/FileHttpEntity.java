/*
 * Sends a log file as a JSON HTTP request body. `writeTo` first writes an opening brace and the
 * current time in milliseconds, then copies the file's bytes unchanged. Files from
 * `writeJSONFileHeader` start at the "v" field with no brace, so the prefix and the file together
 * form one JSON object. In debug mode the body is built in memory, logged, and then written to the
 * real stream.
 */
package com.miderio.logging.dogpark.vet.logging.processor.fileprocessor;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

public class FileHttpEntity implements HttpEntity {
  public final Logger log = Logger.getLogger(this.getClass().getSimpleName());

  protected String fileName;
  protected boolean debugMode;

  public FileHttpEntity(String name, boolean debugMode) {
    fileName = name;
    this.debugMode = debugMode;
  }

  @Override
  public Header getContentType() {
    return new BasicHeader("Content-Type", "application/json");
  }

  @Override
  public boolean isStreaming() {
    return false;
  }

  @Override
  public boolean isChunked() {
    // The body's length is reported as -1 (unknown) because the time prefix and the file size are
    // never added up.
    return true;
  }

  @Override
  public boolean isRepeatable() { return false; }

  @Override
  public Header getContentEncoding() {
    return null;
  }

  @Override
  public void writeTo(OutputStream outPutStream) throws IOException {
    BufferedOutputStream outputStream = null;
    ByteArrayOutputStream baos = null;

    // The in-memory buffer lets the whole body be logged before it is sent.
    if (debugMode) {
      baos = new ByteArrayOutputStream();
      outputStream = new BufferedOutputStream(baos);
    }
    else {
      outputStream = new BufferedOutputStream(outPutStream);
    }

    try (InputStream fis = new FileInputStream(fileName) ) {
      int bytesRead;
      byte[] fileBytes = new byte[1024];

      outputStream.write(("{\n\"time\" : " + System.currentTimeMillis() + ",\n").getBytes(StandardCharsets.UTF_8));

      // `read` returns -1 at end of file, which ends the loop.
      while ((bytesRead = fis.read(fileBytes))>0) {
        outputStream.write(fileBytes, 0, bytesRead);
      }
      outputStream.flush();
    }
    catch (Exception e) {
      log.severe("Exception error uploading file " + e.toString());
      // The failure is wrapped in an `IOException` to fit `writeTo`'s signature.
      throw new IOException(e);
    }
    finally {
      // This block runs on failure too, so in debug mode whatever reached the buffer is still
      // logged and sent.
      if (baos != null) {
        byte[] bytes = baos.toByteArray();
        log.info(new String(bytes));
        outPutStream.write(bytes);
        outPutStream.flush();
      }
    }
  }

  @Override
  public long getContentLength() {
    return -1;
  }

  @Override
  public InputStream getContent() throws IOException, IllegalStateException {
    return null;
  }

  @Override
  public void consumeContent() throws IOException {}
}
