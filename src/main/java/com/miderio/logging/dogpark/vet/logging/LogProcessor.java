/*
 * Plug-in sink contract: processors are identified by instance name and bracketed by initiate and
 * terminate. processLogEvent returning true lets the event continue to later processors.
 */
package com.miderio.logging.dogpark.vet.logging;

/**
 * Receives the logger's events (for example to write them to a file). The logger calls
 * initiate() when the processor is registered and terminate() when it is unregistered.
 */
public interface LogProcessor
{
    /** Unique among the processors of one logger; used to look the processor up. */
    String getInstanceName();

    void initiate() throws Exception;

    void terminate() throws Exception;

    /** @return false to keep processors registered after this one from seeing the event */
    boolean processLogEvent(LogEvent logEvent);
}
