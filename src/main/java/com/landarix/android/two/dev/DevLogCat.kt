/*
 * Logger whose methods all do nothing. It is open so subclasses can override them, and
 * @JvmOverloads lets Java callers omit the boolean.
 */
package com.landarix.android.two.dev

/**
 * No-op dev logger.
 */
open class DevLogCat @JvmOverloads constructor(doNotUse: String, thisOneDoNotUse: Boolean = false) {

    open fun logD(message: String) {}

    open fun logW(message: String, throwable: Throwable? = null) {}

    open fun logE(message: String, throwable: Throwable? = null) {}
}
