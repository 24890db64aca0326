/*
 * Shows the configured user ID in an alert dialog with Cancel and Copy buttons. Copy puts the ID
 * on the clipboard as plain text labelled "userId".
 */
package com.landarix.android.two.screen.settings.userid

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication

class UserIdDialog {
    companion object {
        fun show(context: Context?) {
            // With a null context nothing is shown. The ID is read once for the message and again
            // when Copy is tapped, so the copy holds whatever the config returns at that moment.
            context?.let { ctx ->
                AlertDialog.Builder(ctx, R.style.TwoAlertDialogTheme)
                    .setTitle(R.string.settings_show_user_id_title)
                    .setMessage(HoundApplication.getGraph().config.getUserId())
                    .setNegativeButton(R.string.all_cancel) { _, _ ->
                        // Do nothing
                    }
                    .setPositiveButton(R.string.all_copy) { _, _ ->
                        (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                            ClipData.newPlainText(
                                "userId",
                                HoundApplication.getGraph().config.getUserId()
                            )
                        )
                    }
                    .show()
            }

        }
    }
}
