/*
 * Posted on the main-thread handler for the search timeout; aborts the search, then passes a
 * TimeoutException and any retry audio to the error listeners.
 */
package com.miderio.android.components.search;

import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable implements Runnable {
	private final LiveMusicSearchDefault owner;

	public TimeoutRunnable(LiveMusicSearchDefault owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.abort();
		owner.callErrorListeners(new TimeoutException());
	}
}
