/*
 * Loads the native library once per class and creates native decoder state in the constructor.
 * After that, decode and getFrameSize call into it until release frees it. The released flag makes
 * a second release, including the one from finalize, do nothing.
 */
package com.miderio.android.libspeex;

/**
 * Wraps a native Speex decoder, the counterpart of {@link SpeexEncoder}; the native state lives in
 * native_context and is freed once, by release() or by finalization. Output is 16-bit mono PCM at
 * the mode's sample rate.
 */
public class SpeexDecoder
{

	/**
	 * No Java code here reads or writes it; only the native methods can.
	 */
	private long native_context;
	/**
	 * Set only after native_release returns; volatile, so a release from the finalizer thread sees
	 * it.
	 */
	private volatile boolean released;
	/**
	 * Kept only so getMode can report the mode the native decoder was built with.
	 */
	private final Speex.Mode mode;

	static {
		// Runs before any instance exists, so the native methods are bound before the constructor
		// calls native_init.
		System.loadLibrary("speex_sh");
	}

	public SpeexDecoder(Speex.Mode mode) {
		this.mode = mode;
		// The native state is created here, so every other native call needs this to have run
		// first.
		native_init(mode.id);
	}

	public Speex.Mode getMode() {
		return mode;
	}

	public void release() {
		// Guards the native free so that a later finalize after an explicit release does nothing.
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
	 * Decodes a whole encoded Speex stream into 16-bit little-endian mono PCM.
	 *
	 * @return the PCM bytes, or null when the stream cannot be decoded
	 */
	public byte[] decode(byte[] encoded) {
		// Passes the whole encoded buffer to native code in one call; there is no frame-by-frame
		// loop on the Java side.
		return native_decode(encoded);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();

		// Frees native state the caller never released; it does nothing if release already ran.
		release();
	}

	private native void native_init(int mode);

	private native int native_getFrameSize();

	private native byte[] native_decode(byte[] encoded);

	private native void native_release();
}
