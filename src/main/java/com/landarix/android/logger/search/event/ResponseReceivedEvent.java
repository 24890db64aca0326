package com.landarix.android.logger.search.event;

/**
 * This event is fired when the search response has been received.
 */
public class ResponseReceivedEvent extends TimeEvent {

}
