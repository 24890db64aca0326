/*
 * Used as the pump init callback so that the pump thread runs at audio priority.
 */
package com.miderio.android.components.search;

import android.os.Process;

public final class ThreadPriorityRunnable implements Runnable {
	@Override
	public final void run() {
		try {
			Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
		} catch (final Exception ex) {
			// raising the priority is best-effort
		}
	}
}
