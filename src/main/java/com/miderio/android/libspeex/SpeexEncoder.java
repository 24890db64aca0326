/*
 * Loads the native library, creates a native encoder for a mode and quality, and then encodes one
 * frame per encodeFrame call. The released flag keeps the native free to a single call, whether it
 * comes from release or from finalize.
 */
package com.miderio.android.libspeex;

/**
 * Wraps a native Speex encoder; the native state lives in native_context and is freed once, by
 * release() or by finalization. Frames are 16-bit mono PCM of getFrameSize() samples.
 */
public class SpeexEncoder
{

	/**
	 * No Java code here touches it; only the native methods can.
	 */
	private long native_context;
	private volatile boolean released;

	static {
		// Binds the native methods before the constructor's native_init runs.
		System.loadLibrary("speex_sh");
	}

	public SpeexEncoder(Speex.Mode mode, int quality) {
		// The mode is not stored; only its numeric id and the quality reach native code.
		native_init(mode.id, quality);
	}

	public void release() {
		// A second call, including the one from finalize, skips the native free.
		if (!released) {
			native_release();
			released = true;
		}
	}

	/** Frame size in samples (not bytes). */
	public int getFrameSize() {
		return native_getFrameSize();
	}

	/**
	 * Encodes one frame of getFrameSize() samples from input into output; returns the number of
	 * encoded bytes written.
	 */
	public int encodeFrame(byte[] input, byte[] output) {
		// The output must be large enough for one encoded frame; the return value says how many of
		// its bytes were filled.
		return native_encodeFrame(input, output);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();

		// Frees native state left over if the caller never called release.
		release();
	}

	private native void native_init(int mode, int quality);

	private native int native_getFrameSize();

	private native int native_encodeFrame(byte[] input, byte[] output);

	private native void native_release();
}
