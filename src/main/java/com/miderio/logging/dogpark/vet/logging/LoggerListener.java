package com.miderio.logging.dogpark.vet.logging;

/** Lets the host look at each event before the logger queues it. */
public interface LoggerListener
{
    /** @return true to drop the event */
    boolean filterLogEvent(LogEvent event);
}
