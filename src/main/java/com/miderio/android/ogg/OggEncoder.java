/*
 * Thin binding to native Ogg packing in the ogg-opus-jni library. Packets go in through packetin,
 * and built pages come out through pageout or flush, each of which has a variant that takes a
 * maxSize.
 */
package com.miderio.android.ogg;

/**
 * Java interface for the C implementation of Ogg encoding.
 */
public class OggEncoder {

	static {
		System.loadLibrary("ogg-opus-jni");
	}

	private long instancePtr;

	public OggEncoder() {
		super();
		
		init();
	}
	
	private native void init();

	/**
	 * A nonzero native result becomes a RuntimeException carrying the code, so this method never
	 * fails silently.
	 */
	public void packetin(byte[] data, int length, boolean beginOfStream, boolean endOfStream, long granulePosition, long sequenceNum) {
		int result = packetin_native(data, length, beginOfStream, endOfStream, granulePosition, sequenceNum);
		if (result != 0) {
			throw new RuntimeException("error with ogg packetin; error code=" + result);
		}
	}

	private native int packetin_native(byte[] data, int length, boolean beginOfStream, boolean endOfStream, long granulePosition, long sequenceNum);

	public native byte[] pageout();
	
	public native byte[] pageout(int maxSize);
	
	public native byte[] flush();
	
	public native byte[] flush(int maxSize);
	
	public native boolean release();
}
