/*
 * Binding to the native Opus decoder. The constructor initializes it and fails fast on error,
 * decode turns one packet into PCM, and release frees it.
 */
package com.miderio.android.opus;

/**
 * Delegate Java methods to Opus C implementation.
 */
public class OpusDecoder {

	static {
		System.loadLibrary("ogg-opus-jni");
	}
	
	private long instancePtr;

	public OpusDecoder(int sampleRate, int channels) {
		super();

		// A nonzero code aborts construction with the library's message text.
		int errCode = init(sampleRate, channels);
		if (errCode != 0) {
			throw new RuntimeException("unable to initialize: " + Opus.getErrorMessage(errCode));
		}
	}

	private native int init(int sampleRate, int channels);

	public native int decode(byte[] input, int inputLength, byte[] output, int frameSize, int decodeFec);

	public native boolean release();
}
