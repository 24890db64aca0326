package com.miderio.android.components.util

import android.content.Context
import java.io.File
import java.lang.ref.WeakReference

/**
 * Convenience wrapper for static access to application context's getExternalFilesDir
 *
 * setAppContext should usually be called early in application lifecycle (for example, in your app's Application onCreate())
 */
class ExtStorageUtil {
    fun setAppContext(ctx: Context) {
        setContext(ctx)
    }

    companion object {
        /**
         * Held weakly so the static field never keeps the context alive; once it is collected,
         * getExternalStorage returns null.
         */
        private var wRefContext: WeakReference<Context>? = null
        @JvmStatic
        @JvmOverloads
        fun getExternalStorage(type: String? = null): File? {
            // Null before setContext has been called, so callers must handle a null directory.
            return if (wRefContext != null) {
                wRefContext!!.get()?.getExternalFilesDir(type)
            } else {
                null
            }
        }

        @JvmStatic
        fun setContext(ctx: Context) {
            wRefContext = WeakReference(ctx)
        }
    }
}
