/*
 * Decodes an HTTP/1.1 chunked body straight from the stream. Each readNext call reads one size
 * line, that many bytes and the line break after them, then returns the chunk as text while
 * keeping its raw bytes in a reused buffer. After the zero-size chunk or the end of the stream,
 * the parser stays ended and every later call returns null. It keeps state between calls, so one
 * thread should read from it.
 */
package com.landarix.android.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads an HTTP chunked body one chunk at a time: each chunk the server sends is one message
 * (a partial transcript, the response, an update).
 */
public class ChunkedEncodingParser {

    private final InputStream in;
    private final ByteArrayOutputStream binaryResponse = new ByteArrayOutputStream();
    /**
     * Set once the final chunk or the end of the stream has been seen.
     */
    private boolean ended;

    public ChunkedEncodingParser(InputStream in) {
        this.in = in;
    }

    /**
     * The next chunk as UTF-8 text, or null at the last (zero) chunk or the end of the stream.
     * Its bytes stay available from {@link #getBinaryResponse()} until the next call.
     */
    public String readNext() throws IOException {
        // Resets before the end check, so after the end getBinaryResponse is empty.
        binaryResponse.reset();
        if (ended) {
            return null;
        }
        final String sizeLine = readLine();
        if (sizeLine == null) {
            ended = true;
            return null;
        }
        // Drops chunk extensions: "1a;name=v" becomes "1a", which is 26 bytes.
        int ext = sizeLine.indexOf(';');
        final String hex = (ext >= 0 ? sizeLine.substring(0, ext) : sizeLine).trim();
        final int size;
        try {
            // A size above 7fffffff overflows int, and parseInt rejects it, which surfaces as an
            // IOException.
            size = Integer.parseInt(hex, 16);
        } catch (NumberFormatException e) {
            throw new IOException("Bad chunk size: " + sizeLine);
        }
        if (size == 0) {
            // trailers up to the blank line
            String line;
            // Reads and discards trailer lines up to the blank line, or up to the end of the
            // stream.
            while ((line = readLine()) != null && !line.isEmpty()) {
                // ignored
            }
            ended = true;
            return null;
        }
        final byte[] data = new byte[size];
        int read = 0;
        // A single read may return fewer bytes than asked for, so the loop continues until the
        // whole chunk is in.
        while (read < size) {
            final int n = in.read(data, read, size - read);
            if (n < 0) {
                throw new IOException("Unexpected end of stream inside a chunk");
            }
            read += n;
        }
        // The line read here is consumed without checking that it is empty.
        readLine(); // CRLF after the data
        binaryResponse.write(data, 0, size);
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The bytes of the chunk last read. */
    public ByteArrayOutputStream getBinaryResponse() {
        return binaryResponse;
    }

    /**
     * Reads one byte at a time up to '\n' and drops every '\r'. It returns "" for a blank line,
     * and null only when the stream ends before any byte is read.
     */
    private String readLine() throws IOException {
        final ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        boolean any = false;
        while ((c = in.read()) != -1) {
            any = true;
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (!any) {
            return null;
        }
        return line.toString(StandardCharsets.US_ASCII.name());
    }
}
