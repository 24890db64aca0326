/*
 * Shows long toasts only when the app config is in debug mode, and otherwise does nothing. The
 * string-resource overload resolves its text and delegates to the String overload.
 */
package com.landarix.android.two.dev

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import com.landarix.android.appcommon.app.HoundApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DevToast {

    fun showToast(@StringRes stringRes: Int,
        context: Context = HoundApplication.graph.context) {
        // The resource is resolved before the debug check, on the caller's thread.
        val text = context.getString(stringRes)
        showToast(text, context)
    }

    fun showToast(text: String, context: Context = HoundApplication.graph.context) {
        if (!HoundApplication.graph.config.isDebugMode) return

        // The toast is launched on the main dispatcher so callers on any thread can use this, and
        // GlobalScope ties the launch to no lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }
}
