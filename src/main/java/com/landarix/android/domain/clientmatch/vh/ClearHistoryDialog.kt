/*
 * Shows a themed confirm dialog for clearing history. OK marks a clear as pending in config,
 * deletes the timeline on a background coroutine with a toast when it finishes, hard-refreshes the
 * screen controls and logs a tap. Cancel only resets the pending flag.
 */
package com.landarix.android.domain.clientmatch.vh

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.landarix.android.two.util.Util
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class ClearHistoryDialog {

    companion object {
        fun show(context: Context?) {
            // A null context shows nothing and changes no state.
            if (context == null) {
                return
            }

            val clearHistoryTitle = R.string.two_clear_history_title
            val clearHistoryMsg = R.string.two_clear_history_message

            val abd = AlertDialog.Builder(context, R.style.TwoAlertDialogTheme)
                .setTitle(clearHistoryTitle)
                .setMessage(clearHistoryMsg)
                .setPositiveButton(R.string.all_ok) { _: DialogInterface, _: Int ->
                    HoundApplication.getGraph().config.isClearHistoryPending = true
                    // GlobalScope ties the deletion to no lifecycle, and the refresh and logging
                    // below run without waiting for it.
                    GlobalScope.launch {
                        HoundApplication.getGraph2().convoDirector
                            .timeline.deleteAll {
                                Util.showStyledToast(context, R.string.all_cleared, Toast.LENGTH_SHORT)
                            }
                    }
                    // screenControls may be null, in which case no refresh happens.
                    val screenControls = ConvoRenderer.get().screenControls
                    screenControls?.hardRefresh()
                    SettingsLogging.logUiEventClearHistory(Logger.HoundEventGroup.UiEventImpression.tap)
                }
                .setNegativeButton(R.string.all_cancel) { _: DialogInterface?, _: Int ->
                    HoundApplication.getGraph().config.isClearHistoryPending = false
                }

            abd.show()
        }
    }
}
