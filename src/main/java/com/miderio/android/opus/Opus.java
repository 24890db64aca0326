package com.miderio.android.opus;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Helper functions and values for the Opus API.
 */
public class Opus {
	static {
		System.loadLibrary("ogg-opus-jni");
	}

	public final static int OPUS_AUTO = -1000;
	public final static int OPUS_BITRATE_MAX = -1;

	public enum Application {
		/** Best for most VoIP/videoconference applications where listening quality and intelligibility matter most */
		VOIP(2048),
		/** Best for broadcast/high-fidelity application where the decoded audio should be as close as possible to the input */
		AUDIO(2049),
		/** Only use when lowest-achievable latency is what matters most. Voice-optimized modes cannot be used. */
		RESTRICTED_LOWDELAY(2051);

		private int value;

		private Application(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public static native String getVersion();

	public static native String getErrorMessage(int errCode);

	/**
	 * Builds the Opus identification header for Ogg encapsulation.
	 */
	public static byte[] getIdHeader(int channels, int sampleRate) {
		// 19 bytes: 8-byte magic, version, channels, 16-bit pre-skip, 32-bit rate, 16-bit gain,
		// mapping byte.
		return java.nio.ByteBuffer.allocate(19)//
				.order(java.nio.ByteOrder.BIG_ENDIAN)//
				.put((byte) 0x4F).put((byte) 0x70).put((byte) 0x75).put((byte) 0x73) // "OpusHead"
				.put((byte) 0x48).put((byte) 0x65).put((byte) 0x61).put((byte) 0x64)//
				.order(java.nio.ByteOrder.LITTLE_ENDIAN)//
				.put((byte) 1) // stream version
				.put((byte) channels) // output channels
				.putShort((short) 0) // pre-skip
				.putInt(sampleRate) // input sampling rate
				.putShort((short) 0) // output gain
				.put((byte) 0) // channel mapping family (mono or stereo)
				.array();
	}

	public static byte[] getCommentHeader() {
		// 16 bytes: 8-byte magic, zero vendor length, zero comment count, with no vendor string.
		ByteBuffer commentBuffer = java.nio.ByteBuffer.allocate(16)//
				.order(java.nio.ByteOrder.BIG_ENDIAN)//
				.put((byte) 0x4F).put((byte) 0x70).put((byte) 0x75).put((byte) 0x73) // "OpusTags"
				.put((byte) 0x54).put((byte) 0x61).put((byte) 0x67).put((byte) 0x73)//
				.order(java.nio.ByteOrder.LITTLE_ENDIAN);
		commentBuffer.putInt(0); // vendor length (little endian)
		commentBuffer.putInt(0); // number of metadata fields, always 0
		return commentBuffer.array();
	}

	/**
	 * Falls back to an empty array only if UTF-8 is unsupported, which the Java platform
	 * guarantees it never is.
	 */
	private static byte[] toBytes(String str) {
		try {
			return str.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return new byte[0];
	}

}
