/*
 * Writes and clears call log rows through the conversation DAO on the IO dispatcher, normalizing
 * each number before it is stored.
 */
package com.landarix.android.two.db

import android.content.Context
import android.telephony.PhoneNumberUtils

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.db.tables.CallLog

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CallLogUtil {

    @JvmStatic
    fun insertCallLogAsync(coroutineScope: CoroutineScope, vararg callNumber: String) {
        // When call logging is off in config, nothing is launched and no number is stored.
        if (!HoundApplication.getGraph().config.isCallLoggingEnabled) {
            return
        }

        // Inserts one row per number, each stamped with the time its CallLog is built; an empty
        // vararg inserts nothing.
        coroutineScope.launch(Dispatchers.IO) {

            callNumber.forEach {
                // Normalize the number before storing it
                val newCallLogEntryNum = normalizePhoneNumber(it)
                val callLog = CallLog(
                    newCallLogEntryNum,
                    Date()
                )
                HoundApplication.getGraph2().getConversationDao().insertCallLog(callLog)
            } // end for loop
        } // end launch coroutine
    }

    fun clearCallLogAsync(coroutineScope: CoroutineScope, context: Context) {

        coroutineScope.launch(Dispatchers.IO) {
            HoundApplication.getGraph2().conversationDao.deleteAllCallLogs()
            // The toast is shown on Main only after the delete has finished, because UI calls must
            // run on the main thread.
            withContext(Dispatchers.Main) {
                ToastAlert.Builder()
                        .addMessage(R.string.two_clear_call_log_completed)
                        .build()
                        .show(context)
            
            }
        }
    }

    /**
     * formatNumberToE164 with region US returns null when it cannot format the number, and
     * normalizeNumber then strips it to dialable characters; for example, "(650) 555-0100" becomes
     * "+16505550100".
     */
    fun normalizePhoneNumber(number: String): String =
            PhoneNumberUtils.formatNumberToE164(number, Locale.US.country)
                    ?: PhoneNumberUtils.normalizeNumber(number)
}
