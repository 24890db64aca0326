/*
 * Wraps a native resampler from the speex_sh library. The constructor sets up native state,
 * processInt converts the input byte buffer into the output buffer and returns an int from native
 * code, and the two getters read counts kept on the native side. release frees that state, and
 * finalize calls it as a fallback.
 */
package com.miderio.android.libspeex;

public class SpeexResampler
{
	
	private long native_context;
	private volatile boolean released;
	
	static {
		System.loadLibrary("speex_sh");
	}

	public SpeexResampler(int channels, int inRate, int outRate, int q) {
		native_init(channels, inRate, outRate, q);
	}
	
	/**
	 * The released flag turns any later call, including the one from finalize, into a no-op, so an
	 * explicit release does not lead to a second native release.
	 */
	public void release() {
		if (!released) {
			native_release();
			released = true;
		}
	}
	
	public int processInt(byte[] input, int inputLength, byte[] output, int outputLength) {
		return native_processInt(input, inputLength, output, outputLength);
	}
	
	public int getNumSamplesProcessed() {
		return native_getNumSamplesProcessed();
	}
	
	public int getNumSamplesWritten() {
		return native_getNumSamplesWritten();
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	
		release();
	}

	private native void native_init(int channels, int inRate, int outRate, int q);

	private native int native_processInt(byte[] input, int inputLength, byte[] output, int outputLength);
	
	private native void native_release();
	
	private native int native_getNumSamplesProcessed();

	private native int native_getNumSamplesWritten();
}
