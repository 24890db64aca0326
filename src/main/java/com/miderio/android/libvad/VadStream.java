/*
 * Java front end for a native voice-activity detector in the vad_sh library. The constructor
 * passes sensitivity and sample rate to native init. Each checkVoiceStatus call feeds one byte
 * buffer and returns an int status. The getters read the first and last voice positions, as
 * samples or as frames, which are kept on the native side. release frees the native state, and
 * finalize repeats the call as a fallback.
 */
package com.miderio.android.libvad;

import java.io.ByteArrayOutputStream;

public class VadStream
{
	private ByteArrayOutputStream bufferedStream = new ByteArrayOutputStream(MIN_BUFFER_SIZE);
	private boolean buffering = true;
	private long native_context;
	private volatile boolean released;
	
	public static final int VOICE_IDLE = 0;
	public static final int VOICE_ACTIVE = 1;
	public static final int VOICE_END = 2;

	private static final int MIN_BUFFER_SIZE = 4000;

	
	static {
		System.loadLibrary("vad_sh");

	}
	

	public VadStream(int sensitivity, int sampleRate)
	{
		native_init(sensitivity, sampleRate);
	}

	/**
	 * Guarded by the released flag, so the later call from finalize does nothing after an explicit
	 * release.
	 */
	public void release() {
		if (!released) {
			native_release();
			released = true;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	
		release();
	}

	private native void native_init(int sensitivity, int sampleRate);
	
	public int checkVoiceStatus(byte[] buffer, int bufferSize)
	{
		return native_checkVoiceStatus(buffer, bufferSize);
	}
	
	private native int native_checkVoiceStatus(byte[] buffer, int bufferSize);

	public int getFirstVoiceSample() {
		return native_getFirstVoiceSample();
	}
	private native int native_getFirstVoiceSample();
	
	public int getLastVoiceSample() {
		return native_getLastVoiceSample();
	}
	private native int native_getLastVoiceSample();
	
	public int getFirstVoiceFrame() {
		return native_getFirstVoiceFrame();
	}
	private native int native_getFirstVoiceFrame();
	
	public int getLastVoiceFrame() {
		return native_getLastVoiceFrame();
	}
	private native int native_getLastVoiceFrame();
	
	
	private native void native_release();

	
	/**
	 * Hands a string to native code; the two hash getters below read long values back from the
	 * native side.
	 */
	public void debugFinish(String hash) {
		native_debugFinish(hash);
		
	}
	private native void native_debugFinish(String hash);
	
	public long getDebugHash1() {
		return native_getDebugHash1();
	}
	
	
	public long getDebugHash2() {
		return native_getDebugHash2();
	}
	
	private native long native_getDebugHash1();
	
	private native long native_getDebugHash2();
}
