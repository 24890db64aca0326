/*
 * Owns one background HandlerThread, started in the constructor, whose looper runs posted
 * Runnables one at a time in posting order. getInstance returns the shared instance from the
 * application graph instead of creating new threads.
 */
package com.landarix.android.domain.calendar.util.operator;

import android.os.Handler;
import android.os.HandlerThread;

import com.landarix.android.appcommon.app.HoundApplication;

public class CalendarWorkerHandler {

    private final HandlerThread handlerThread;
    private final Handler handler;

    public CalendarWorkerHandler() {
        handlerThread = new HandlerThread("Calendar Operations");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static CalendarWorkerHandler getInstance() {
        return HoundApplication.getGraph().getCalendarWorkerHandler();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

}
