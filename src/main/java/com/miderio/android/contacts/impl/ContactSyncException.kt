/*
 * Exception for a failed contact sync, built with a message, a cause or both, as Java exceptions
 * are.
 */
package com.miderio.android.contacts.impl

class ContactSyncException : Exception {
    constructor(detailMessage: String?, throwable: Throwable?) : super(detailMessage, throwable)
    constructor(detailMessage: String?) : super(detailMessage)
    constructor(throwable: Throwable?) : super(throwable)

    companion object {
        private const val serialVersionUID = 1L
    }
}
