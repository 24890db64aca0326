/*
 * Exception thrown when a log-event check finds no matching event.
 */
package com.landarix.android.appcommon.logging.testing

class LoggingException(errorMessage: String): Exception(errorMessage)
