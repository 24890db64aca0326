/*
 * Parses and builds the canonical little-endian RIFF/WAVE header. read walks the chunk list after
 * the RIFF and WAVE tags, takes the format fields from the "fmt " chunk and stops at the "data"
 * chunk. write lays out, in order, the 12-byte RIFF header, the 24-byte format chunk and the
 * 8-byte data chunk header. The private helpers turn DataInputStream's big-endian reads into
 * little-endian values. Every I/O failure, including a stream that ends early, surfaces as
 * WavHeaderFactoryException.
 */
package com.landarix.java.audio;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the canonical 44-byte RIFF/WAVE header (little-endian).
 */
public final class WavHeaderUtil {

    /**
     * 12 bytes of RIFF header, plus the 24-byte fmt chunk, plus the 8-byte data chunk header.
     */
    public static final int HEADER_SIZE = 44;

    private WavHeaderUtil() {
    }

    /**
     * Reads the header from the stream, leaving it at the first byte of the "data" chunk. Chunks
     * other than "fmt " before "data" are skipped.
     */
    public static WavHeader read(InputStream is) throws WavHeaderFactoryException {
        try {
            DataInputStream in = new DataInputStream(is);
            if (!"RIFF".equals(readTag(in))) {
                throw new WavHeaderFactoryException("Not a RIFF stream");
            }
            readIntLE(in); // RIFF chunk size
            if (!"WAVE".equals(readTag(in))) {
                throw new WavHeaderFactoryException("Not a WAVE stream");
            }
            // These stay zero until a fmt chunk is read; haveFormat keeps them from being returned
            // unset.
            short audioFormat = 0;
            short channels = 0;
            int sampleRate = 0;
            short bitsPerSample = 0;
            boolean haveFormat = false;
            // The loop exits only by returning at the data chunk or by an exception; a stream that
            // ends first raises EOFException from readFully, which is wrapped below.
            while (true) {
                String tag = readTag(in);
                int size = readIntLE(in);
                if ("fmt ".equals(tag)) {
                    audioFormat = readShortLE(in);
                    channels = readShortLE(in);
                    sampleRate = readIntLE(in);
                    readIntLE(in); // byte rate, derived from the other fields
                    readShortLE(in); // block align, derived as well
                    bitsPerSample = readShortLE(in);
                    // The fmt body read so far is 16 bytes; a larger chunk, such as one of size
                    // 18, has its 2 extension bytes skipped here.
                    skipFully(in, size - 16);
                    haveFormat = true;
                } else if ("data".equals(tag)) {
                    if (!haveFormat) {
                        throw new WavHeaderFactoryException("\"data\" chunk before \"fmt \" chunk");
                    }
                    // The data chunk's declared size becomes the header's data size; no sample
                    // bytes are consumed.
                    return new WavHeader(audioFormat, channels, sampleRate, bitsPerSample, size);
                } else {
                    // RIFF chunks are padded to an even size.
                    skipFully(in, size + (size & 1));
                }
            }
        } catch (IOException e) {
            throw new WavHeaderFactoryException("Unable to read the WAV header", e);
        }
    }

    /**
     * The 44 header bytes for the given header.
     */
    public static byte[] write(WavHeader header) throws WavHeaderFactoryException {
        if (header == null) {
            throw new WavHeaderFactoryException("No header to write");
        }
        ByteBuffer buf = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        buf.put("RIFF".getBytes(StandardCharsets.US_ASCII));
        // The RIFF size counts everything after this field: 4 for "WAVE", 24 for the fmt chunk and
        // 8 for the data chunk header, so a data size of 0 gives 36.
        buf.putInt(36 + header.getDataSize());
        buf.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        buf.put("fmt ".getBytes(StandardCharsets.US_ASCII));
        // Format chunk body size for plain PCM, with no extension bytes.
        buf.putInt(16);
        buf.putShort(header.getAudioFormat());
        buf.putShort(header.getNumChannels());
        buf.putInt(header.getSampleRate());
        buf.putInt(header.getByteRate());
        buf.putShort((short) header.getBlockAlign());
        buf.putShort(header.getBitsPerSample());
        buf.put("data".getBytes(StandardCharsets.US_ASCII));
        buf.putInt(header.getDataSize());
        return buf.array();
    }

    private static String readTag(DataInputStream in) throws IOException {
        byte[] tag = new byte[4];
        in.readFully(tag);
        return new String(tag, StandardCharsets.US_ASCII);
    }

    private static int readIntLE(DataInputStream in) throws IOException {
        // DataInputStream reads big-endian, so the bytes 10 00 00 00 read as 0x10000000, and
        // reversing them gives 16.
        return Integer.reverseBytes(in.readInt());
    }

    private static short readShortLE(DataInputStream in) throws IOException {
        return Short.reverseBytes(in.readShort());
    }

    private static void skipFully(DataInputStream in, int count) throws IOException {
        if (count > 0) {
            in.skipBytes(count);
        }
    }

    /**
     * The header could not be read or written.
     */
    public static class WavHeaderFactoryException extends Exception {
        public WavHeaderFactoryException(String message) {
            super(message);
        }

        public WavHeaderFactoryException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
