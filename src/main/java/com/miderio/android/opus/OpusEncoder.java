/*
 * Binding to the native Opus encoder. The constructor initializes it and throws on a nonzero error
 * code, then encode, setBitrate and setComplexity act on that state until release.
 */
package com.miderio.android.opus;

/**
 * Delegate Java methods to Opus C implementation.
 */
public class OpusEncoder {

	static {
		System.loadLibrary("ogg-opus-jni");
	}

	private long instancePtr;

	public OpusEncoder(int sampleRate, int channels, Opus.Application application) {
		super();

		// A null application falls back to VOIP; native init receives the enum's int value, for
		// example 2048.
		Opus.Application applicationToUse = application != null ? application : Opus.Application.VOIP;

		int errCode = init(sampleRate, channels, applicationToUse.getValue());
		if (errCode != 0) {
			throw new RuntimeException("unable to initialize: " + Opus.getErrorMessage(errCode));
		}
	}

	private native int init(int sampleRate, int channels, int application);

	public native int encode(byte[] bytes, int frameSize, byte[] encodedBytes, int encodedBytesLength);

	public native boolean release();

	public native int setBitrate(int bitrate);

	public native int setComplexity(int complexity);
}
