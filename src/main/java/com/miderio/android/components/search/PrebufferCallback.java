/*
 * Notified by the multi-source stream as it changes source; on the switch to the live recorder it
 * starts retry recording and stores the milliseconds since startLiveSearch.
 */
package com.miderio.android.components.search;

import com.landarix.android.audiostreamer.ByteStreamSource;
import com.landarix.android.audiostreamer.impl.MultiSourceByteStreamSource;

public final class PrebufferCallback extends MultiSourceByteStreamSource.MultiSourceByteStreamSourceCallback {
	private final LiveMusicSearchDefault owner;
	private final long timestamp;

	public PrebufferCallback(LiveMusicSearchDefault owner, long timestamp) {
		this.owner = owner;
		this.timestamp = timestamp;
	}

	@Override
	public final void notify(final ByteStreamSource byteStreamSource) {
		// Any other source is ignored, so retry recording starts only when live audio follows the
		// prebuffer.
		if (byteStreamSource == owner.pumpContext.audioRecordSource) {
			owner.pumpContext.retryDataOutputStreamDestination.startRecording();
			owner.prebufferDumpTime = System.currentTimeMillis() - this.timestamp;
		}
	}
}
