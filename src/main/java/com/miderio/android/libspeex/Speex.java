/*
 * Pairs the two Speex band modes with their sample rates and the numeric id the native code
 * expects, and looks a mode up by rate.
 */
package com.miderio.android.libspeex;

/**
 * Speex band modes; each is bound to the sample rate it encodes.
 */
public final class Speex {

	/**
	 * Private so the class only serves as a namespace for Mode.
	 */
	private Speex() {
	}

	public enum Mode {
		NARROWBAND(8000, 0),
		WIDEBAND(16000, 1);

		public final int sampleRate;
		/** Mode id the native encoder takes: 0 narrow band, 1 wide band. */
		public final int id;

		Mode(int sampleRate, int id) {
			this.sampleRate = sampleRate;
			this.id = id;
		}

		/** The mode for the given sample rate, or null if Speex has none for it here. */
		public static Mode getForRate(int sampleRate) {
			for (Mode mode : values()) {
				if (mode.sampleRate == sampleRate) {
					return mode;
				}
			}
			return null;
		}
	}
}
