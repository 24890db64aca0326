/*
 * Sends text messages either directly through SmsManager or by opening a messaging app with a
 * smsto: intent, and adds or strips the user's configured signature. Direct sending first checks
 * the network and SIM, showing a toast and stopping if either check fails. Both send paths tell
 * the optional signature predicate when they finish. The signature is read from Config on every
 * use, so the helpers follow configuration changes. appendSignature and unappendSignature rely on
 * isSignatureAppended to decide whether there is any work to do.
 */
package com.landarix.android.two.resolver.appnative.sms

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.widget.Toast
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.util.Util
import com.landarix.android.two.addressbook.view.ValidContactRecipientEditText
import com.landarix.android.two.resolver.appnative.sms.signature.SmsSignaturePredicate
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.sms.SmsAddressField
import com.landarix.core.model.sms.ValidPhoneNumber
import com.landarix.core.two.sms.SendSms

class SmsUtils {

    companion object {
        private val LOG_TAG = SmsUtils::class.java.simpleName
        private const val NEWLINE = "\n"
        private const val NUMBER_SEPARATOR = ";"
        private const val DATA_SMS_TO = "smsto:"
        private const val EXTRA_SMS_BODY = "sms_body"

        /**
         * Config is read on each access rather than cached; an empty configured signature comes
         * back as an empty string.
         */
        private val userDefinedSignature: String
            get() {
                val config = Config.get()
                val signature = config.smsEmailSignature
                return if (TextUtils.isEmpty(signature)) {
                    ""
                } else {
                    signature
                }
            }

        @JvmStatic
        fun sendSmsHandsFree(
                context: Context,
                numbers: List<ValidPhoneNumber>,
                message: String,
                signaturePredicate: SmsSignaturePredicate?) {

            if (!isAbleToSend(context)) {
                return
            }

            // The message is split once and the same parts are reused for every recipient.
            val smsManager = SmsManager.getDefault()
            val parts = smsManager.divideMessage(message)

            for (number in numbers) {
                // One sent-intent per part, because sendMultipartTextMessage pairs sent intents
                // with parts by position.
                val intentList: ArrayList<PendingIntent> = ArrayList(parts.size)
                for (i in parts.indices) {
                    intentList.add(SmsSendListener.getPendingIntent(context))
                }

                try {
                    // The delivery-intent list is empty. An exception is logged and the loop moves
                    // on, so one failing number does not stop the others.
                    smsManager.sendMultipartTextMessage(number.value, null,
                            parts, intentList, ArrayList<PendingIntent>())
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Error trying to send SMS", e)
                }
            }
            // Reached even when individual sends failed, but not when isAbleToSend returned false
            // earlier.
            signaturePredicate?.notifySmsTerminated()
        }

        /**
         * The network is checked first, so when both checks fail only the network toast appears.
         * If either system service is null, its check is skipped and counts as passing.
         */
        private fun isAbleToSend(context: Context): Boolean {
            val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            if (systemService != null) {
                val connectivityManager = systemService as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo == null || !networkInfo.isConnected) {
                    Util.showStyledToast(context, context.getString(R.string.sms_failed_to_send_message),
                            Toast.LENGTH_LONG)
                    return false
                }
            }
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
            if (telephonyManager != null) {
                val tm = telephonyManager as TelephonyManager
                val simState = tm.simState
                if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                    Util.showStyledToast(context, context.getString(R.string.sms_no_sim),
                            Toast.LENGTH_LONG)
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun sendSmsViaShare(context: Context, numbers: List<ValidPhoneNumber>,
                            message: String, signaturePredicate: SmsSignaturePredicate?) {
            val smsIntent = Intent(Intent.ACTION_SENDTO)

            val numberValues: MutableList<String?> = ArrayList(numbers.size)
            for (phoneNumber in numbers) {
                numberValues.add(phoneNumber.value)
            }
            // Two numbers "555" and "777" give the data "smsto:555;777".
            smsIntent.data = Uri.parse(DATA_SMS_TO + numberValues.joinToString(NUMBER_SEPARATOR))
            smsIntent.putExtra(EXTRA_SMS_BODY, message)
            // Called before startActivity, so the predicate is notified even if launching the
            // messaging app throws.
            signaturePredicate?.notifySmsTerminated()

            try {
                context.startActivity(smsIntent)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error trying to send SMS intent", e)
            }
        }

        @JvmStatic
        @SuppressWarnings("unchecked")
        fun getNativeData(result: HoundCommandResult?, identity: CommandIdentity): SendSms? {
            // The cast throws ClassCastException if the identity is not a ResultIdentity.
            return result?.getCachedExtra("NativeData", identity as ResultIdentity, SendSms::class.java)
        }

        /*
         * This rearranges the message to have our appended signature on a newline, even if an
         * existing message does not.
         */
        @JvmStatic
        fun appendSignature(context: Context, message: String): SpannableStringBuilder {
            val finalMessage = SpannableStringBuilder()
            finalMessage.append(message)
            // Skipping a message that already ends with the signature keeps a second call from
            // adding it twice. With signature "-- sent", "Hi" becomes "Hi\n-- sent"; an empty
            // message gets the signature alone, with no newline.
            return if (TextUtils.isEmpty(userDefinedSignature) || isSignatureAppended(message)) {
                finalMessage
            } else {
                // Put the signature on a newline if it does not end in one
                if (!TextUtils.isEmpty(message) && !message.endsWith(NEWLINE)) {
                    finalMessage.append(NEWLINE)
                }

                // The signature is shown in a smaller font
                val signature = SpannableString(userDefinedSignature)
                // The span covers the whole signature. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                // appended after it from taking the smaller size.
                signature.setSpan(AbsoluteSizeSpan(
                        context.resources.getDimensionPixelSize(R.dimen.two_font_12)),
                        0, userDefinedSignature.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                finalMessage.append(signature)
                finalMessage
            }
        }

        /*
         * This removes the user defined signature appended to the bottom of the message,
         * and removes a newline character if the original message did not end in one before we
         * appended a signature.
         */
        @JvmStatic
        fun unappendSignature(message: String): String {
            return if (TextUtils.isEmpty(userDefinedSignature) || !isSignatureAppended(message)) {
                message
            } else {
                // The signature's length is cut from the end, then one trailing newline is dropped
                // if present; "Hi\n-- sent" becomes "Hi\n", then "Hi".
                var sanitizedMessage = message.substring(0, message.length - userDefinedSignature.length)
                if (sanitizedMessage.endsWith(NEWLINE)) {
                    sanitizedMessage = sanitizedMessage.substring(0, sanitizedMessage.length - 1)
                }
                sanitizedMessage
            }
        }

        @JvmStatic
        fun isSignatureAppended(message: String): Boolean {
            // False whenever the signature or the message is empty, which also stops the substring
            // in unappendSignature from running on an empty signature.
            return (!TextUtils.isEmpty(userDefinedSignature)
                    && !TextUtils.isEmpty(message) && message.endsWith(userDefinedSignature))
        }

        @JvmStatic
        fun getRecipients(recipientView: ValidContactRecipientEditText): SmsAddressField {
            // Recipients that resolved to phone numbers and names that did not are kept in
            // separate lists, so callers can report the ones that are missing.
            val field = SmsAddressField()
            field.validPhoneNumbers = getValidRecipients(recipientView)
            field.missingPhoneNumbers = getInvalidRecipients(recipientView)
            return field
        }

        private fun getValidRecipients(
                recipientView: ValidContactRecipientEditText): MutableList<ValidPhoneNumber> {
            return recipientView.getValidContacts(ValidPhoneNumber::class.java)
        }

        private fun getInvalidRecipients(recipientView: ValidContactRecipientEditText): MutableList<String> {
            return recipientView.missingContactNames
        }
    }
}
