package com.landarix.android.logger.processor;

import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LoggerBase;
import com.miderio.logging.dogpark.vet.logging.processor.fileprocessor.FileLogProcessor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * File log processor that also stamps every event it writes with the app's meta parameters (for
 * instance the user's ids), set with {@link #putExtraParam(String, Object)}.
 */
public class HoundFileLogProcessor extends FileLogProcessor {

    private final Map<String, String> extraParams = new ConcurrentHashMap<>();

    public HoundFileLogProcessor(String instanceName, String logDirPath, String logFileServerURL,
                                 long logSchemaVersion, boolean isDevMode) {
        super(instanceName, logDirPath, logFileServerURL, logSchemaVersion, isDevMode);
    }

    /**
     * Adds the parameter to every event written from now on; a null value clears it.
     */
    public void putExtraParam(String key, Object value) {
        if (value == null) {
            extraParams.remove(key);
        } else {
            extraParams.put(key, String.valueOf(value));
        }
    }

    /**
     * Stops adding the parameter to events.
     */
    public void clearParam(String key) {
        extraParams.remove(key);
    }

    @Override
    public synchronized boolean processLogEvent(LogEvent logEvent) {
        // Internal messages (such as the upload request) are passed on untouched, and a parameter
        // the event already carries is not overwritten.
        if (!LoggerBase.INTERNAL_SYSTEM_MSG_GROUP.equals(logEvent.getGroup())) {
            for (Map.Entry<String, String> param : extraParams.entrySet()) {
                if (logEvent.getParam(param.getKey()) == null) {
                    logEvent.addParam(param.getKey(), param.getValue());
                }
            }
        }
        return super.processLogEvent(logEvent);
    }
}
