/*
 * Collects incoming PCM into 20 ms frames, encodes each full frame to one Opus packet and sends
 * every packet as its own Ogg page through the queue. ensureEncoder makes sure the two header
 * pages go first, whichever of onStart, write or finish runs first. Each packet is held back until
 * the next one exists, so finish can send the last packet on the end-of-stream page. All page
 * state (sequence, granule, serial) lives in this one runner.
 */
package com.landarix.android.sdk.impl;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;

/**
 * Sends the audio as an Ogg Opus stream (RFC 7845): the OpusHead and OpusTags pages, then one
 * page per 20 ms Opus packet, the last one marked end-of-stream. Encoding is done by Concentus,
 * a pure-Java Opus encoder.
 */
public class OggOpusEncoderRunner extends QueueByteOutput {

    public static final int SAMPLE_RATE = 16000;
    /** 20 ms frames. */
    public static final int FRAME_SAMPLES = SAMPLE_RATE / 50;
    /**
     * 640 bytes, which is 320 two-byte samples and the same size as ByteSplitter's default block,
     * so each default block fills exactly one frame.
     */
    private static final int FRAME_BYTES = FRAME_SAMPLES * 2;
    /** Ogg Opus granule positions always count 48 kHz samples. */
    private static final int GRANULE_PER_FRAME = 48000 / 50;
    private static final int BITRATE = 24000;
    /**
     * The largest single Opus frame in bytes; the encoder writes into a buffer of this size.
     */
    private static final int MAX_PACKET = 1275;

    private final byte[] pending = new byte[FRAME_BYTES];
    private int pendingLength;
    private final short[] samples = new short[FRAME_SAMPLES];
    private final byte[] packet = new byte[MAX_PACKET];
    /**
     * The Ogg stream serial number: the low 32 bits of nanoTime, fixed for the life of this
     * runner.
     */
    private final int serial = (int) System.nanoTime();

    private OpusEncoder encoder;
    private int pageSequence;
    private long granule;
    private boolean headersSent;
    /** The latest packet, held back so the last one can be marked end-of-stream. */
    private byte[] heldPacket;

    public OggOpusEncoderRunner(BlockingQueue<ByteBuffer> queue) {
        super(queue);
    }

    @Override
    public void onStart() throws OpusException {
        ensureEncoder();
    }

    /**
     * Creates the encoder once and sends the header pages once. The OpusHead page carries the
     * beginning-of-stream flag 0x02, and both header pages have granule 0.
     */
    private void ensureEncoder() throws OpusException {
        if (encoder == null) {
            encoder = new OpusEncoder(SAMPLE_RATE, 1, OpusApplication.OPUS_APPLICATION_VOIP);
            encoder.setBitrate(BITRATE);
        }
        if (!headersSent) {
            headersSent = true;
            sendPage(opusHead(encoder.getLookahead()), 0, 0x02);
            sendPage(opusTags(), 0, 0x00);
        }
    }

    @Override
    public void write(byte[] data, int offset, int length) throws OpusException {
        ensureEncoder();
        while (length > 0) {
            // Fills the 640-byte frame buffer. Starting empty, a 1000-byte block encodes one frame
            // and keeps 360 bytes pending for the next call.
            final int n = Math.min(length, FRAME_BYTES - pendingLength);
            System.arraycopy(data, offset, pending, pendingLength, n);
            pendingLength += n;
            offset += n;
            length -= n;
            if (pendingLength == FRAME_BYTES) {
                encodePending();
            }
        }
    }

    private void encodePending() throws OpusException {
        // Zero-pads a partial frame; only finish calls this with less than a full frame.
        for (int i = pendingLength; i < FRAME_BYTES; i++) {
            pending[i] = 0;
        }
        for (int i = 0; i < FRAME_SAMPLES; i++) {
            samples[i] = (short) ((pending[2 * i] & 0xff) | (pending[2 * i + 1] << 8));
        }
        // Reset before encoding, so a frame that fails to encode is not tried again.
        pendingLength = 0;
        final int size = encoder.encode(samples, 0, FRAME_SAMPLES, packet, 0, packet.length);
        // The previous packet goes out only now that another one follows it. Its page's granule is
        // the 48 kHz position at its end: the first audio page gets 960, the second 1920.
        if (heldPacket != null) {
            granule += GRANULE_PER_FRAME;
            sendPage(heldPacket, granule, 0x00);
        }
        heldPacket = new byte[size];
        System.arraycopy(packet, 0, heldPacket, 0, size);
    }

    @Override
    protected void finish(boolean immediately) {
        try {
            ensureEncoder();
            // With immediately, the pending partial frame is dropped; otherwise it is padded and
            // encoded. The ensureEncoder call above also covers a stop with no audio, which still
            // gets both header pages.
            if (!immediately && pendingLength > 0) {
                encodePending();
            }
        } catch (OpusException e) {
            // the stream still ends properly below, without the unencoded tail
        }
        // The held packet goes out on the end-of-stream page (flag 0x04). With no packet at all,
        // an empty page carries the flag.
        if (heldPacket != null) {
            granule += GRANULE_PER_FRAME;
            sendPage(heldPacket, granule, 0x04);
            heldPacket = null;
        } else {
            sendPage(new byte[0], granule, 0x04);
        }
    }

    private static byte[] opusHead(int lookahead16k) {
        final ByteBuffer b = ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN);
        b.put("OpusHead".getBytes(StandardCharsets.US_ASCII));
        b.put((byte) 1);                       // version
        b.put((byte) 1);                       // channels
        // The lookahead is in 16 kHz samples; multiplying by three gives the 48 kHz units that
        // pre-skip uses.
        b.putShort((short) (lookahead16k * 3)); // pre-skip, in 48 kHz samples
        b.putInt(SAMPLE_RATE);                 // input sample rate
        b.putShort((short) 0);                 // output gain
        b.put((byte) 0);                       // channel mapping family
        return b.array();
    }

    private static byte[] opusTags() {
        final byte[] vendor = "concentus".getBytes(StandardCharsets.US_ASCII);
        final ByteBuffer b = ByteBuffer.allocate(8 + 4 + vendor.length + 4).order(ByteOrder.LITTLE_ENDIAN);
        b.put("OpusTags".getBytes(StandardCharsets.US_ASCII));
        b.putInt(vendor.length);
        b.put(vendor);
        b.putInt(0); // no user comments
        return b.array();
    }

    /** One Ogg page holding one packet. */
    private void sendPage(byte[] body, long granulePosition, int headerType) {
        // Laces the body: one 255 for each full 255 bytes, then one value under 255. A 300-byte
        // body gives 255, 45, and a 510-byte body gives 255, 255, 0.
        final ByteArrayOutputStream segments = new ByteArrayOutputStream();
        int remaining = body.length;
        do {
            final int lace = Math.min(remaining, 255);
            segments.write(lace);
            remaining -= lace;
            if (lace < 255) {
                break;
            }
        } while (true);
        // An empty body would leave a single 0 lace; clearing it gives a page with zero segments.
        if (body.length == 0) {
            segments.reset();
        }
        final byte[] table = segments.toByteArray();
        final ByteBuffer page = ByteBuffer.allocate(27 + table.length + body.length).order(ByteOrder.LITTLE_ENDIAN);
        page.put("OggS".getBytes(StandardCharsets.US_ASCII));
        page.put((byte) 0);
        page.put((byte) headerType);
        page.putLong(granulePosition);
        page.putInt(serial);
        // The sequence starts at 0 and counts every page, the header pages included.
        page.putInt(pageSequence++);
        page.putInt(0); // CRC, filled below
        page.put((byte) table.length);
        page.put(table);
        page.put(body);
        final byte[] bytes = page.array();
        // The CRC is computed over the whole page with its field still zero, then stored
        // little-endian at bytes 22–25 of the 27-byte header.
        final int crc = OggCrc.compute(bytes);
        bytes[22] = (byte) crc;
        bytes[23] = (byte) (crc >>> 8);
        bytes[24] = (byte) (crc >>> 16);
        bytes[25] = (byte) (crc >>> 24);
        send(bytes, 0, bytes.length);
    }

    /** Ogg's CRC-32: polynomial 0x04c11db7, not reflected, initial value 0. */
    static final class OggCrc {
        private static final int[] TABLE = new int[256];

        static {
            for (int i = 0; i < 256; i++) {
                // Builds the table most significant bit first: each index is shifted to the top
                // and divided by the polynomial one bit at a time, eight times.
                int r = i << 24;
                for (int j = 0; j < 8; j++) {
                    r = (r & 0x80000000) != 0 ? (r << 1) ^ 0x04c11db7 : r << 1;
                }
                TABLE[i] = r;
            }
        }

        static int compute(byte[] data) {
            int crc = 0;
            for (byte b : data) {
                // Each step combines the top byte of the running CRC with the input byte to index
                // the table.
                crc = (crc << 8) ^ TABLE[((crc >>> 24) ^ (b & 0xff)) & 0xff];
            }
            return crc;
        }
    }
}
