/*
 * Runs the encoding loop of a SpeexEncoderByteStreamDestination on its own thread. It first sends
 * the codec header, then takes raw PCM buffers from the owner's deque and cuts them into frames of
 * exactly encoderBytes bytes. Each frame is encoded and appended to an in-memory stream as a
 * two-byte length followed by the encoded bytes, and that stream is handed to the owner's
 * destination whenever it reaches dataChunkSize. On POISON or the stopped flag it flushes what is
 * left, ends the destination with null and counts down the completion latch.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.java.bufferpool.BufferPoolBuffer;
import com.miderio.android.libspeex.SpeexEncoder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class EncoderThread extends Thread {
    public final SpeexEncoderByteStreamDestination owner;

    public EncoderThread(SpeexEncoderByteStreamDestination qBSD) {
        super("SpeexEncoderThread");
        owner = qBSD;
    }

    @Override
    public final void run() {
        SpeexEncoder encoder = new SpeexEncoder(owner.mode, owner.quality);

        // Two bytes per sample the encoder expects in one frame, e.g. a frame size of 160 gives
        // 320 bytes.
        final int encoderBytes = encoder.getFrameSize() * 2;
        final int externalDataChunkSize = owner.dataChunkSize;

        try {

            // The header travels as its own pooled buffer ahead of every encoded chunk.
            byte[] header = owner.getHeader();
            BufferPoolBuffer headerBuf = owner.bufferPool.getBuffer(header.length);
            System.arraycopy(header, 0, headerBuf.buf, 0, header.length);
            headerBuf.setUsed(header.length);
            owner.dest.putBytes(headerBuf);

            ByteArrayOutputStream baos = new ByteArrayOutputStream(externalDataChunkSize * 2);
            DataOutputStream dos = new DataOutputStream(baos);

            int bufferedBytes;

            byte[] inEnc = new byte[encoderBytes];
            byte[] outEnc = new byte[encoderBytes];

            int bytesToRead = encoderBytes;
            int bufLen;
            bufferedBytes = 0;

            BufferPoolBuffer buf = owner.buffers.take();
            // stopped is only checked after take returns, so a stop takes effect once the next
            // buffer or POISON arrives.
            while (!owner.stopped && (buf != SpeexEncoderByteStreamDestination.POISON)) {

                // fill the inEnc buffer
                bufLen = Math.min(buf.getUsed(), bytesToRead);
                // bufferedBytes is how much of the current frame is already filled, so the copy
                // continues where the previous buffer left off.
                System.arraycopy(buf.buf, 0, inEnc, bufferedBytes, bufLen);
                // - saving the remaining bytes
                if (bufLen < buf.getUsed()) {
                    BufferPoolBuffer remainingBuf = owner.bufferPool.getBuffer(buf.getUsed() - bufLen);
                    System.arraycopy(buf.buf, bufLen, remainingBuf.buf, 0, buf.getUsed() - bufLen);
                    remainingBuf.setUsed(buf.getUsed() - bufLen);
                    owner.buffers.addFirst(remainingBuf);
                }
                buf.release();

                bytesToRead -= bufLen;
                if (bytesToRead == 0) {
                    // got a full buffer, perform the encode
                    int encSize = encoder.encodeFrame(inEnc, outEnc);
                    dos.writeShort(encSize); // oob frame size
                    dos.write(outEnc,0,encSize); // encoded data

                    // if we have a full message, let it rip
                    if (baos.size() >= externalDataChunkSize) {
                        BufferPoolBuffer chunkBuf = owner.bufferPool.getBuffer(baos.size());
                        System.arraycopy(baos.toByteArray(), 0, chunkBuf.buf, 0, baos.size());
                        chunkBuf.setUsed(baos.size());
                        dos.flush();
                        owner.dest.putBytes(chunkBuf);
                        baos.reset();
                    }

                    // reset some stuff
                    bytesToRead = encoderBytes;
                    bufferedBytes = 0;
                } else {
                    bufferedBytes += bufLen;
                }

                buf = owner.buffers.take();
            }

            // Send anything left
            if (baos.size() > 0) {
                BufferPoolBuffer chunkBuf = owner.bufferPool.getBuffer(baos.size());
                System.arraycopy(baos.toByteArray(), 0, chunkBuf.buf, 0, baos.size());
                chunkBuf.setUsed(baos.size());
                dos.flush();
                owner.dest.putBytes(chunkBuf);
                baos.reset();
            }
        } catch (Exception e) {
            // interrupted or failed; end the stream below
        }
        // The end marker, latch countdown and encoder release run after both normal and failed
        // loops, so waitForCompletion returns either way.
        try {
            owner.dest.putBytes(null);
        } catch (ByteStreamException e) {
            // Ignore
        }
        owner.completionLatch.countDown();
        encoder.release();
    }
}
