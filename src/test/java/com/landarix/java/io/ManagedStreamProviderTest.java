/*
 * Drives ManagedStreamProvider with a scripted ByteProvider, Recording. Its background run waits
 * on a latch, so the test can open every stream before the first byte is written. Each test then
 * releases the recording and checks one thing: the bytes each stream reads, the IOException that
 * reaches the reader, or the stop that isStopped and onStop report. The stop is tied to closing
 * streams, and the expected rule is that it comes when the last open stream is closed. destroy
 * ends every provider.
 */
package com.landarix.java.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** A shared recording reaches each stream in order (a circular one keeps its newest bytes), errors reach the reader, the last close stops it. */
public class ManagedStreamProviderTest {

    private static final byte[] AUDIO = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    private static final IOException MIC_FAILED = new IOException("microphone failed");

    /** Once let go, records AUDIO in chunks of 3 bytes, then fails or runs until stopped, if asked. */
    private static final class Recording extends ManagedStreamProvider.ByteProvider {
        /**
         * The test counts this down only after opening its streams, so every stream exists before
         * the first write.
         */
        final CountDownLatch go = new CountDownLatch(1);
        /**
         * onStop counts this down, so a test can wait up to five seconds for the stop to be
         * reported.
         */
        final CountDownLatch stopped = new CountDownLatch(1);
        boolean fail;
        boolean untilStopped;

        @Override
        public void doInBackground(OutputStream os) throws IOException {
            try {
                go.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The ten bytes go out in writes of 0–2, 3–5, 6–8 and 9; Math.min shortens the last
            // write to one byte.
            for (int i = 0; i < AUDIO.length; i += 3) {
                os.write(AUDIO, i, Math.min(3, AUDIO.length - i));
            }
            if (fail) {
                throw MIC_FAILED;
            }
            // In this mode the producer keeps its streams open until the provider marks it
            // stopped.
            while (untilStopped && !isStopped()) {
                Thread.onSpinWait();
            }
        }

        @Override
        public void onStop() {
            stopped.countDown();
        }
    }

    private static byte[] readAll(InputStream in, int chunk) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[chunk];
        // A read may return fewer bytes than chunk, so only n bytes are copied each time, until
        // read returns -1.
        for (int n; (n = in.read(buf, 0, chunk)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void everyStreamGetsTheRecordingOrItsError() throws Exception {
        Recording recording = new Recording();
        ManagedStreamProvider provider = new ManagedStreamProvider(recording);
        InputStream whole = provider.getBufferedInputStream();
        // A circular stream of capacity 7 keeps only the newest 7 of the 10 bytes, which are 3 to
        // 9.
        InputStream newest = provider.getCircularInputStream(7);
        recording.go.countDown();
        // All bytes are written before onStop is waited for, so both streams are complete when
        // they are read.
        assertTrue(recording.stopped.await(5, TimeUnit.SECONDS));
        assertArrayEquals(AUDIO, readAll(whole, 2));
        assertArrayEquals(new byte[]{3, 4, 5, 6, 7, 8, 9}, readAll(newest, 16));
        provider.destroy();

        Recording failing = new Recording();
        failing.fail = true;
        provider = new ManagedStreamProvider(failing);
        InputStream in = provider.getBufferedInputStream();
        failing.go.countDown();
        assertTrue(failing.stopped.await(5, TimeUnit.SECONDS));
        // The producer's own exception instance reaches the reader after its bytes, and a further
        // read throws the same instance again.
        assertSame(MIC_FAILED, assertThrows(IOException.class, () -> readAll(in, 64)));
        assertSame(MIC_FAILED, assertThrows(IOException.class, in::read));
        provider.destroy();
    }

    @Test
    public void closingTheLastStreamStopsTheRecording() throws Exception {
        Recording recording = new Recording();
        recording.untilStopped = true;
        ManagedStreamProvider provider = new ManagedStreamProvider(recording);
        InputStream first = provider.getBufferedInputStream();
        InputStream second = provider.getBufferedInputStream();
        recording.go.countDown();
        // The producer runs until it is stopped, so this read shows only that data has arrived.
        assertEquals(0, first.read());

        // With two streams open, closing one must leave the recording running; only closing the
        // second one stops it.
        first.close();
        assertFalse(recording.isStopped());
        assertEquals(0, second.read());
        assertEquals(1, second.read());
        second.close();
        assertTrue(recording.isStopped());
        assertTrue(recording.stopped.await(5, TimeUnit.SECONDS));
        provider.destroy();
    }

    @Test(timeout = 10000)
    public void aFinishedStreamAnswersEndOfStreamAgain() throws Exception {
        Recording recording = new Recording();
        ManagedStreamProvider provider = new ManagedStreamProvider(recording);
        InputStream whole = provider.getBufferedInputStream();
        recording.go.countDown();
        assertArrayEquals(AUDIO, readAll(whole, 16));
        // A stream that has already returned -1 must return -1 again rather than block; the test's
        // timeout catches a hang.
        assertEquals(-1, whole.read());
        provider.destroy();
    }

    @Test
    public void aStreamClosedBeforeTheRecordingRunsStopsIt() throws Exception {
        Recording recording = new Recording();
        recording.untilStopped = true;
        ManagedStreamProvider provider = new ManagedStreamProvider(recording);
        CountDownLatch busy = new CountDownLatch(1);
        // Keeps the provider's executor busy, so the recording task is still queued when the
        // stream is closed.
        provider.executor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // The only stream is closed before the task runs, and the queued task must still end in
        // onStop.
        provider.getBufferedInputStream().close();
        busy.countDown();
        recording.go.countDown();
        assertTrue(recording.stopped.await(5, TimeUnit.SECONDS));
        provider.destroy();
    }
}
