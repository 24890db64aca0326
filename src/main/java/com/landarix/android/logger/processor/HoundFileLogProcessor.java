/*
 * Wraps the file log processor so that each app event it writes also carries the shared meta
 * parameters. Callers set or clear parameters from any thread through the concurrent map. The
 * synchronized processLogEvent wraps each non-internal event in a StampedEvent copy that merges
 * those parameters and hands the copy to the base processor. Internal events reach the base
 * processor as they are.
 */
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

    /**
     * Values are stored already converted to strings, so an event picks up whatever is set when it
     * is processed; the concurrent map lets setters run while StampedEvent iterates it on another
     * thread.
     */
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
            // String.valueOf turns, for example, the Long 42 into "42" before it is stored.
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
        // the event already carries is not overwritten. The parameters go on a copy: the thread
        // that logged the event may still be reading it.
        if (LoggerBase.INTERNAL_SYSTEM_MSG_GROUP.equals(logEvent.getGroup())) {
            return super.processLogEvent(logEvent);
        }
        return super.processLogEvent(new StampedEvent(logEvent, extraParams));
    }

    /** A copy of an event with the meta parameters it lacks added. */
    private static final class StampedEvent extends LogEvent {

        StampedEvent(LogEvent source, Map<String, String> extraParams) {
            setEvent(source.getGroup(), source.getEvent(), source.getLevel());
            setSid(source.getSid());
            setServerToken(source.getServerToken());
            time = source.getTime();
            seq = (int) source.getSeq();
            // The source parameters are copied first, so getParam in the loop finds them and the
            // event's own value for a name beats a meta parameter of the same name.
            params.addAll(source.getParams());
            for (Map.Entry<String, String> param : extraParams.entrySet()) {
                if (getParam(param.getKey()) == null) {
                    addParam(param.getKey(), param.getValue());
                }
            }
        }
    }
}
