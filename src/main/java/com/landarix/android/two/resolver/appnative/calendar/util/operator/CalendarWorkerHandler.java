/*
 * Runs posted tasks one at a time, in the order posted, on a single background thread; getInstance
 * lazily creates one shared worker whose thread starts in the constructor.
 */
package com.landarix.android.two.resolver.appnative.calendar.util.operator;

import android.os.Handler;
import android.os.HandlerThread;

import com.landarix.android.appcommon.app.HoundApplication;

public class CalendarWorkerHandler {
	private final HandlerThread handlerThread = new HandlerThread("Calendar Operations");
    private final Handler handler;

	public CalendarWorkerHandler() {
		// The thread must be started before getLooper, which waits for a started thread's looper.
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
	}

	private static CalendarWorkerHandler instance;

	public static CalendarWorkerHandler getInstance() {
		if (instance == null) instance = new CalendarWorkerHandler();
		return instance;
	}

	public void post(Runnable runnable) {
		handler.post(runnable);
	}
}
