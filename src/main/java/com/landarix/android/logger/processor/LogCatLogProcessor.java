/*
 * Echoes every log event to logcat under one tag, using the event's toString as the message and
 * its level mapped to an Android priority by toPriority.
 */
package com.landarix.android.logger.processor;

import android.util.Log;

import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.processor.LogProcessorBase;

/**
 * Writes every log event to logcat, at the priority matching its level.
 */
public class LogCatLogProcessor extends LogProcessorBase {

    private static final String LOG_TAG = "HoundLog";

    public LogCatLogProcessor(String instanceName) {
        super(instanceName);
    }

    @Override
    public void initiate() throws Exception {
    }

    @Override
    public void terminate() throws Exception {
    }

    @Override
    public boolean processLogEvent(LogEvent logEvent) {
        Log.println(toPriority(logEvent.getLevel()), LOG_TAG, logEvent.toString());
        return true;
    }

    /**
     * CRITICAL and ERROR both map to ERROR, and TRACE maps to VERBOSE; a null level and any level
     * not listed, INFO included, fall back to INFO.
     */
    private static int toPriority(LogEvent.Level level) {
        if (level == null) {
            return Log.INFO;
        }
        switch (level) {
            case CRITICAL:
            case ERROR:
                return Log.ERROR;
            case WARNING:
                return Log.WARN;
            case DEBUG:
                return Log.DEBUG;
            case TRACE:
                return Log.VERBOSE;
            default:
                return Log.INFO;
        }
    }
}
