package com.landarix.android.libphs.utility;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class CaptureAndPrependInputStream extends CacheInputStream
{
    private static final String LOG_TAG = "CaptureAndPrependInputStream";
    private byte[] prependBuffer;
    private int bufferSize = 1024;
    private int position = 0;

    public CaptureAndPrependInputStream(InputStream inputStream, int streetchBufferSize)
    {
        super(inputStream, streetchBufferSize);
    }

    /**
     * Buffer size, in bytes, that is used to read from this stream while {@link #capture} and {@link #captureAndPrependFromEnd}
     * are being called; this is independent of the size of the internal cache
     * as passed in to {@link #CaptureAndPrependInputStream} and is itself not used at any other time.
     * @param bytes
     */
    public void setReadBufferSize(int bytes)
    {
        bufferSize = bytes;
    }

    private void clearBuffer()
    {
        prependBuffer = null;
        position = -1;
    }

    @Override
    public int read(byte[] targetBuf, int offset, int len) throws IOException
    {
        if(prependBuffer != null)
        {
            // position is -1 only while prependBuffer is null, so this branch always sees a valid
            // index.
            final int realLen = Math.min(prependBuffer.length - position, len);

            // copy *realLen* bytes from our position in the internal prependBuffer to the targetBuf
            System.arraycopy(prependBuffer, position, targetBuf, offset, realLen);

            position += realLen;

            // are we done with the prepended portion of the stream?
            if(position == prependBuffer.length)
                clearBuffer();

            // Never mixes prepended bytes with source bytes in one call, so a read may return
            // fewer than len bytes.
            return realLen;
        }
        else
        {
            return super.read(targetBuf, offset, len);
        }
    }

    /**
     * Captures audio from this input stream, reading further until {@code captureOutTo} is reached
     * or the stream runs out, then cutting the requested range from the cached bytes.
     * @param bytesSoFar bytes read so far
     * @param captureIn capture starting in (in bytes)
     * @param captureOutTo capture until (in bytes)
     * @return bytes captured, otherwise null if the cache is empty
     */
    public byte[] capture(int bytesSoFar, final int captureIn, final int captureOutTo)
    {
        // Returns early when no bytes have been cached yet or the cache was freed by an earlier
        // prepend.
        if(getCacheSize() <= 0)
            return null;

        int bytesRead = 0;
        byte[] tempBuffer = new byte[bufferSize];
        while(bytesSoFar < captureOutTo)
        {
            // read data
            try
            {
                // Goes through the parent read so the new bytes land in the cache and any
                // prepended data is skipped.
                bytesRead = super.read(tempBuffer, 0, tempBuffer.length);
                bytesSoFar += bytesRead;

                // A short read, including -1 at end of stream, stops the loop; a -1 also lowers
                // bytesSoFar by one.
                if (bytesRead < tempBuffer.length)
                {
                    Log.w(LOG_TAG, "no more audio to capture");
                    break;
                }
            }
            catch (IOException e)
            {
                Log.e(LOG_TAG, "unable to capture more audio", e);
                break;
            }
        }

        byte[] fullBufferFromStream = super.getBufferedByteArray();
        Log.d(LOG_TAG, "fullBuffer size=" + fullBufferFromStream.length);
        byte[] captured = copyBytes(fullBufferFromStream, bytesSoFar, captureIn, captureOutTo);
        // Has no effect on reads unless prependBuffer is set afterwards, which resets position
        // again.
        position = 0; // set our internal read position for the captured audio to 0

        Log.d(LOG_TAG, "captured size=" + captured.length);

        return captured;
    }

    public void prependBuffer(byte[] buffer)
    {
        prependBuffer = buffer;
        position = 0;
        // Dropping the cache means later capture calls return null or do nothing until a new
        // stream is made.
        super.freeCache();
    }

    /**
     * See {@link #capture}.
     * @param bytesSoFar
     * @param captureIn
     * @param captureOutTo
     */
    public void captureAndPrepend(int bytesSoFar, final int captureIn, final int captureOutTo)
    {
        final byte[] captured = capture(bytesSoFar, captureIn, captureOutTo);
        prependBuffer(captured);
    }

    /**
     * Captures audio from the end of this input stream minus a passed in amount.
     * @param captureStartAtOffsetFromEnd
     */
    public void captureAndPrependFromEnd(int captureStartAtOffsetFromEnd)
    {
        if(getCacheSize() <= 0)
            return;

        byte[] tempBuffer = null;
        // A negative offset means the cut should end after bytes not yet read, so reading
        // continues until it reaches zero or more.
        while(captureStartAtOffsetFromEnd < 0)
        {
            if (tempBuffer == null)
                tempBuffer = new byte[bufferSize];

            // read data
            try
            {
                int readCount = super.read(tempBuffer, 0, tempBuffer.length);
                captureStartAtOffsetFromEnd += readCount;

                if (readCount < tempBuffer.length)
                {
                    Log.w(LOG_TAG, "no more audio to capture");
                    break;
                }

            }
            catch (IOException e)
            {
                Log.e(LOG_TAG, "unable to capture more audio", e);
                break;
            }
            Thread.yield();
        }

        byte[] fullBufferFromStream = super.getBufferedByteArray();
        Log.d(LOG_TAG, "fullBuffer size=" + fullBufferFromStream.length);
        // With bytesAcc 0 the start is length minus the offset; e.g. length 1000, offset 200 keeps
        // the last 200 bytes.
        byte[] cut = copyBytes(fullBufferFromStream, 0, captureStartAtOffsetFromEnd, fullBufferFromStream.length);
        Log.d(LOG_TAG, "cut size=" + cut.length);

        prependBuffer(cut);
    }

    /**
     * Copies a single contiguous range out of the specified byte array.
     *
     * @param inBuffer The input buffer
     * @param bytesAcc
     * @param bytesAvaliabealFromUnavaliable
     * @param totalBytes
     * @return the copied range
     */
    static private byte[] copyBytes(byte[] inBuffer, int bytesAcc, final int bytesAvaliabealFromUnavaliable, final int totalBytes)
    {
        int copyFrom1stRangeOfBuffer = 0;
        int copyFrom2ndRangeOfBuffer = 0;

        // start offset of the range in the input buffer
        copyFrom1stRangeOfBuffer = Math.min(inBuffer.length, Math.max(0, inBuffer.length - bytesAcc - bytesAvaliabealFromUnavaliable));

        // length of the range: up to the minimum of the (total buffer length) OR (total buffer length minus bytesAcc plus totalBytes)
        copyFrom2ndRangeOfBuffer = Math.min(inBuffer.length, inBuffer.length - bytesAcc + totalBytes) - copyFrom1stRangeOfBuffer;

        byte[] out = new byte[copyFrom2ndRangeOfBuffer];

        System.arraycopy(inBuffer, copyFrom1stRangeOfBuffer, out, 0, out.length);

        return out;
    }
}
