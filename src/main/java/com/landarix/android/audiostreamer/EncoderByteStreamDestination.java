/*
 * Destination that also supplies a header and lets callers block until encoding ends.
 */
package com.landarix.android.audiostreamer;

public interface EncoderByteStreamDestination extends ByteStreamDestination {

    byte[] getHeader();

    void waitForCompletion() throws InterruptedException;
}
