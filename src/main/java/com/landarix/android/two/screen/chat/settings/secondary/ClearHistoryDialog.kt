/*
 * Shows a confirmation dialog for wiping conversation history. Confirming sets the clear-history
 * pending flag in Config, deletes the cached history, refreshes the chat screen if one is attached
 * and logs the tap. Cancelling only resets the pending flag.
 */
package com.landarix.android.two.screen.chat.settings.secondary

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog

import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.screen.chat.settings.SettingsLogging

class ClearHistoryDialog {
    companion object {
        fun show(context : Context?) {
            // With a null context no dialog is shown and the pending flag is left untouched.
            context ?: return

            val alertDialog = AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
                    .setTitle(R.string.two_clear_history_title)
                    .setMessage(R.string.two_clear_history_message)

                    .setPositiveButton(R.string.button_ok, DialogInterface.OnClickListener { _, _ ->
                        Config.get().isClearHistoryPending = true
                        // The pending flag is already true while the cache is emptied and the
                        // screen refreshes.
                        HoundApplication.getGraph2().getConversationCache().deleteAllHistory()
                        val screenControls = ConvoRenderer.get().screenControls
                        // screenControls can be null when no chat screen is registered; the
                        // history is still deleted, but nothing is redrawn.
                        screenControls?.let {
                            it.hardRefresh()
                        }
                        // Only the OK path logs; cancelling records no UI event.
                        SettingsLogging.logUiEventClearHistory(Logger.HoundEventGroup.UiEventImpression.tap)
                    })
                    .setNegativeButton(R.string.button_cancel, DialogInterface.OnClickListener { _, _ -> Config.get().isClearHistoryPending = false })
                    .show()
        }
    }
}
