/*
 * Static helpers for stream work: draining a stream into a string, teeing a stream into a byte
 * sink or a StringBuilder while it is read, saving text to a file, and formatting the current
 * stack. The StringBuilder tee is built on the byte tee, so both record exactly the bytes the
 * caller actually reads.
 */
package com.landarix.core.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Stream, file and debugging helpers for the connection code.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Reads the stream to its end as UTF-8 text; the stream is not closed.
     */
    public static String readInputStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The buffer size only affects how many reads are made, not the result.
        byte[] buf = new byte[8192];
        int len;
        // Loops until read reports end of stream with -1; a read of 0 bytes just repeats.
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        // Decoding happens once at the end, so a multi-byte character split across two reads still
        // comes out whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Wraps the stream so that every byte read through the wrapper is also written to copy.
     */
    public static InputStream interceptInputStream(InputStream in, final OutputStream copy) {
        return new FilterInputStream(in) {
            @Override
            public int read() throws IOException {
                int b = super.read();
                // At end of stream nothing is copied, so the copy holds only data that was read.
                if (b != -1) {
                    copy.write(b);
                }
                return b;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                int n = super.read(b, off, len);
                // Only the n bytes actually read, starting at off, are copied; 0 or -1 copies
                // nothing. FilterInputStream's read(byte[]) goes through this method, so array
                // reads are teed as well.
                if (n > 0) {
                    copy.write(b, off, n);
                }
                return n;
            }
        };
    }

    /**
     * Wraps the stream so that the text read through the wrapper is appended to copy. Bytes are
     * appended one char each (ISO-8859-1), so multi-byte UTF-8 characters show as several chars.
     */
    public static InputStream interceptInputStream(InputStream in, final StringBuilder copy) {
        return interceptInputStream(in, new OutputStream() {
            @Override
            public void write(int b) {
                // Masking keeps the value in 0..255, so each byte maps to exactly one char, never
                // a negative one.
                copy.append((char) (b & 0xFF));
            }
        });
    }

    /**
     * Writes the text to the file as UTF-8, replacing what it held. Used for debug copies of
     * responses, so a failure only gives false instead of interrupting the caller.
     */
    public static boolean writeFileContents(File file, String contents) {
        // FileOutputStream truncates an existing file; try-with-resources closes the writer, and a
        // failure while closing is also reported as false.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(contents);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The calling thread's current stack, one frame per line, for debug logs.
     */
    public static String getStackTrace() {
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        StringBuilder sb = new StringBuilder();
        // Frame 0 is getStackTrace itself and frame 1 this method.
        for (int i = 2; i < frames.length; i++) {
            // Each remaining frame goes on its own line as a tab followed by at, the layout of a
            // printed exception trace, so the result begins with a newline.
            sb.append("\n\tat ").append(frames[i]);
        }
        return sb.toString();
    }
}
