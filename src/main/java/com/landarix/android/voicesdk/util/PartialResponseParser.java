/*
 * Splits a streamed response body into size-prefixed JSON objects. Callers loop on readNext for
 * the partial transcripts, and it returns null once the body ends. For the final response a caller
 * can instead call parseMessageSize and then getReader, which returns a reader limited to exactly
 * that many bytes. messageSize carries the last size read between these calls, and readNext resets
 * it to -1 after taking an object. Every read goes to the one underlying stream, so a reader from
 * getReader must be finished or dropped before the next size is read.
 */
package com.landarix.android.voicesdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a response body in which every JSON object comes after its size: the byte count in ASCII
 * digits and a line end, then that many bytes of UTF-8 JSON. Partial transcripts come first, one
 * object each; the final response follows.
 */
public class PartialResponseParser {

    /** The body does not follow the size-prefixed form. */
    public static class ProtocolException extends Exception {
        public ProtocolException(String message) {
            super(message);
        }
    }

    /** Largest object accepted, against a corrupt size. */
    private static final int MAX_OBJECT_SIZE = 16 * 1024 * 1024;

    private final InputStream in;
    /**
     * -1 means no size is pending; getReader then reads the rest of the body with no limit.
     */
    private int messageSize = -1;

    public PartialResponseParser(InputStream in) {
        this.in = in;
    }

    /**
     * The next object as text, or null at the end of the body.
     */
    public String readNext() throws IOException, ProtocolException {
        if (!readSize(true)) {
            return null;
        }
        // The array is sized from the header, which readSize has already capped at 16 MiB, so a
        // corrupt size cannot ask for a huge allocation.
        final byte[] data = new byte[messageSize];
        int read = 0;
        while (read < messageSize) {
            // InputStream.read may return fewer bytes than asked for, so the loop keeps reading
            // into the remaining part of the array until the whole object is in.
            final int n = in.read(data, read, messageSize - read);
            if (n < 0) {
                throw new ProtocolException("Body ended inside an object of " + messageSize + " bytes");
            }
            read += n;
        }
        // Reset so that a later getReader without a new size does not reuse this object's size.
        messageSize = -1;
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Reads the size of the next object (the final response), which {@link #getReader()} then
     * reads.
     */
    public void parseMessageSize() throws IOException, ProtocolException {
        if (!readSize(false)) {
            throw new ProtocolException("Body ended before the response");
        }
    }

    public int getMessageSize() {
        return messageSize;
    }

    /**
     * A reader over the object whose size was read last; over the rest of the body when no size
     * was read.
     */
    public Reader getReader() {
        // With a pending size, the wrapper reports end of stream after that many bytes, so the
        // reader cannot run into the next object or trailing data.
        final InputStream body = messageSize < 0 ? in : new InputStream() {
            private int remaining = messageSize;

            @Override
            public int read() throws IOException {
                if (remaining <= 0) {
                    return -1;
                }
                // remaining drops only when a byte was actually returned, so an early end of the
                // underlying stream leaves the count as it was.
                final int b = in.read();
                if (b >= 0) {
                    remaining--;
                }
                return b;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (remaining <= 0) {
                    return -1;
                }
                // Never asks for more than remaining, so bytes after the object stay unread in the
                // underlying stream.
                final int n = in.read(b, off, Math.min(len, remaining));
                if (n > 0) {
                    remaining -= n;
                }
                return n;
            }
        };
        return new InputStreamReader(body, StandardCharsets.UTF_8);
    }

    /** @return false at the end of the body before any digit */
    private boolean readSize(boolean endAllowed) throws IOException, ProtocolException {
        final ByteArrayOutputStream digits = new ByteArrayOutputStream();
        int c;
        // Example: the bytes "\n42\r\n" skip the blank line and the CR, collect "42" and stop at
        // the second LF, so 42 bytes of JSON come next.
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                if (digits.size() == 0) {
                    continue; // blank line between objects
                }
                break;
            }
            if (c == '\r' || c == ' ') {
                continue;
            }
            // Any other byte, such as a '{' where a size should be, fails here instead of being
            // read as part of a size.
            if (c < '0' || c > '9') {
                throw new ProtocolException("Expected an object size, got '" + (char) c + "'");
            }
            digits.write(c);
            // More than nine digits is refused before parsing, so Integer.parseInt cannot
            // overflow. Nine digits give at most 999999999, which the 16 MiB cap below then
            // rejects.
            if (digits.size() > 9) {
                throw new ProtocolException("Object size too long");
            }
        }
        // Reached only when the stream ended, because a line break with no digits before it is
        // skipped above.
        if (digits.size() == 0) {
            if (!endAllowed) {
                return false;
            }
            return false;
        }
        // Only ASCII digits were kept and there is at least one, so this parse cannot fail.
        final int size = Integer.parseInt(digits.toString(StandardCharsets.US_ASCII.name()));
        if (size > MAX_OBJECT_SIZE) {
            throw new ProtocolException("Object size " + size + " too large");
        }
        messageSize = size;
        return true;
    }
}
