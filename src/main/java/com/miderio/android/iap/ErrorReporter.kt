package com.miderio.android.iap

/**
 * Define a mechanism for reporting errors that occur within the in-App Purchases library.
 */
abstract class ErrorReporter {
    /**
     * The source names where the error came from; ex is optional for failures without an
     * exception.
     */
    abstract fun report(source: String, message: String?, ex: Exception? = null)
}
