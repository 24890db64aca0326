/*
 * Forwards app log events to Localytics as tagged events, turning each event's parameters into a
 * name-to-value attribute map. Internal events and events with no name are skipped. terminate asks
 * Localytics to upload.
 */
package com.landarix.android.logger.processor;

import android.content.Context;
import android.util.Log;

import com.localytics.androidx.Localytics;
import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LoggerBase;
import com.miderio.logging.dogpark.vet.logging.processor.LogProcessorBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Localytics processor: tags each app event with Localytics, its parameters as the event's
 * attributes. Internal logger messages are not tagged.
 */
public class LLProcessor extends LogProcessorBase {

    private static final String LOG_TAG = "LLProcessor";

    private final boolean debugMode;

    public LLProcessor(String instanceName, Context context, boolean debugMode) {
        super(instanceName);
        this.debugMode = debugMode;
    }

    @Override
    public void initiate() throws Exception {
    }

    @Override
    public void terminate() throws Exception {
        Localytics.upload();
    }

    @Override
    public boolean processLogEvent(LogEvent logEvent) {
        if (LoggerBase.INTERNAL_SYSTEM_MSG_GROUP.equals(logEvent.getGroup()) || logEvent.getEvent() == null) {
            // Skipped events return true, the same result as tagged ones.
            return true;
        }
        final Map<String, String> attributes = new HashMap<>();
        for (LogEvent.Param param : logEvent.getParams()) {
            // Parameters with a null name or value are dropped, so the attribute map never holds
            // null entries; when two parameters share a name, the later one replaces the earlier.
            if (param.getName() != null && param.getValue() != null) {
                attributes.put(param.getName(), param.getValue());
            }
        }
        if (debugMode) {
            Log.d(LOG_TAG, "tagEvent " + logEvent.getEvent() + " " + attributes);
        }
        Localytics.tagEvent(logEvent.getEvent(), attributes);
        return true;
    }
}
