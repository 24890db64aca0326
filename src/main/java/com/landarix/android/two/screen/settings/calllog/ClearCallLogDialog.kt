/*
 * Shows a confirmation dialog for clearing the call log. Only the positive button starts
 * CallLogUtil.clearCallLogAsync in the caller's coroutine scope. Cancel just dismisses the dialog.
 */
package com.landarix.android.two.screen.settings.calllog

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.landarix.android.R
import com.landarix.android.two.db.CallLogUtil

import kotlinx.coroutines.CoroutineScope

object ClearCallLogDialog {

    fun show(coroutineScope: CoroutineScope, context: Context) {
        AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
            .setTitle(R.string.two_clear_call_log_title)
            .setMessage(R.string.two_clear_call_log_message)
            .setPositiveButton(R.string.all_ok) { _, _ ->
                CallLogUtil.clearCallLogAsync(coroutineScope, context)
            }
            .setNegativeButton(R.string.all_cancel, null)
            .show()
    }
}
