/*
 * Drives the encoder with a PCM16 mono header built with 16000, feeding it pool buffers through
 * put and recording in Capture what reaches the wrapped destination. Chunk 0 is compared to the
 * header, the last chunk must be the null end marker, and audioAfterHeader joins everything in
 * between back into audio. Each test waits up to 5000 ms in waitForCompletion before its checks.
 */
package com.landarix.android.audiostreamer.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.java.audio.WavHeaderFactory;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The WAV encoder sends its header, then the PCM unchanged and in order, then one end marker; once stopped it drops what comes. */
public class WavEncoderByteStreamDestinationTest {

    /** The wrapped destination: keeps each chunk it is given; null is the end marker. */
    private static final class Capture implements ByteStreamDestination {
        final List<byte[]> chunks = new ArrayList<>();
        /**
         * This counts stop calls passed down. The stop test expects exactly one.
         */
        int stops;

        @Override
        public void start() {
        }

        @Override
        public void stop() {
            stops++;
        }

        @Override
        public synchronized void putBytes(BufferPoolBuffer buf) {
            // Only the used bytes are copied, so later reuse of the same buffer cannot change what
            // was recorded.
            chunks.add(buf == null ? null : Arrays.copyOf(buf.buf, buf.getUsed()));
        }
    }

    /**
     * put asks this pool for buffers of 1000 and 2000 bytes in the first test, and 4 bytes in the
     * second.
     */
    private final BufferPool pool = new BufferPool(256);
    private final Capture capture = new Capture();
    private final WavEncoderByteStreamDestination wav =
            new WavEncoderByteStreamDestination(WavHeaderFactory.createPCM16MonoHeader(16000), capture, pool);

    /**
     * Copies pcm from index from up to, but not including, index to into a new pool buffer and
     * marks that length as used. For example, put(pcm, 1000, 3000) sends 2000 bytes.
     */
    private void put(byte[] pcm, int from, int to) throws Exception {
        BufferPoolBuffer buffer = pool.getBuffer(to - from);
        System.arraycopy(pcm, from, buffer.buf, 0, to - from);
        buffer.setUsed(to - from);
        wav.putBytes(buffer);
    }

    private byte[] audioAfterHeader() {
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        // This drops chunk 0 and the final chunk. It needs at least those two, or subList throws,
        // and a null in between makes writeBytes throw.
        capture.chunks.subList(1, capture.chunks.size() - 1).forEach(audio::writeBytes);
        return audio.toByteArray();
    }

    @Test
    public void theHeaderComesFirstThenTheAudioThenTheEnd() throws Exception {
        byte[] pcm = new byte[3000];
        for (int i = 0; i < pcm.length; i++) {
            // Each byte is i*7 cut to a byte, so a chunk that is reordered or altered changes the
            // joined array. For example, i = 37 gives 259, which is stored as 3.
            pcm[i] = (byte) (i * 7);
        }
        wav.start();
        put(pcm, 0, 1000);
        put(pcm, 1000, 3000);
        // null is the end signal, and it must reach the capture as the final chunk.
        wav.putBytes(null);
        // The test proceeds only if the encoder finished within 5000 ms. A false result fails it
        // before any chunk is read.
        assertTrue(wav.waitForCompletion(5000));

        assertArrayEquals(wav.getHeader(), capture.chunks.get(0));
        assertNull(capture.chunks.get(capture.chunks.size() - 1));
        assertArrayEquals(pcm, audioAfterHeader());
    }

    @Test
    public void aStoppedEncoderEndsAndDropsLaterAudio() throws Exception {
        byte[] pcm = {1, 2, 3, 4};
        wav.start();
        put(pcm, 0, 4);
        // No null is sent in this test, so the end marker checked below has to come from stop
        // itself.
        wav.stop();
        // Audio sent after stop must be dropped, so at most the first 4 bytes may show up.
        put(pcm, 0, 4);
        assertTrue(wav.waitForCompletion(5000));

        assertEquals(1, capture.stops);
        assertNull(capture.chunks.get(capture.chunks.size() - 1));
        // Exactly one null must arrive, so stopping must not end the stream twice.
        assertEquals(1, capture.chunks.stream().filter(c -> c == null).count());
        assertTrue(audioAfterHeader().length <= 4);
    }
}
