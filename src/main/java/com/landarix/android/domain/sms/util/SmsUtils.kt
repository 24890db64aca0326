/*
 * Helpers for SMS: launching an external app to send a message, adding and stripping the user's
 * signature on message text, and reading recipients from a contact field. userDefinedSignature
 * re-reads app config on every access, so a changed signature takes effect on the next call. The
 * append and strip functions both gate on isSignatureAppended, which keeps appending from doubling
 * the signature and stripping from cutting text that does not end with it. getSendSmsModel reads
 * the SendSms model cached on a command result.
 */
package com.landarix.android.domain.sms.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.sms.signature.SmsSignaturePredicate
import com.landarix.android.two.addressbook.view.ValidContactRecipientEditText
import com.landarix.android.two.db.CallLogUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.sms.SmsAddressField
import com.landarix.core.model.sms.ValidPhoneNumber
import com.landarix.core.two.sms.SendSms
import kotlinx.coroutines.GlobalScope

object SmsUtils {
    private val LOG_TAG: String = SmsUtils::class.java.simpleName
    private const val DATA_SMS_TO = "smsto:"
    private const val EXTRA_SMS_BODY = "sms_body"
    private const val NUMBER_SEPARATOR = ";"
    private const val NEWLINE = "\n"

    @JvmStatic
    fun sendSmsViaShare(context: Context, numbers: List<ValidPhoneNumber>, message: String, signaturePredicate: SmsSignaturePredicate?) {
        val phoneNumbers = numbers.map { it.value }
        val intent = Intent(Intent.ACTION_SENDTO)
        // Numbers are joined with ";" into one URI. For example, ["123","456"] becomes
        // "smsto:123;456", and an empty list gives a bare "smsto:".
        intent.data = Uri.parse(DATA_SMS_TO + phoneNumbers.joinToString(NUMBER_SEPARATOR))
        intent.putExtra(EXTRA_SMS_BODY, message)

        // The predicate notification and the call-log write happen before the launch, so they
        // occur even if startActivity throws below.
        signaturePredicate?.notifySmsTerminated()

        // Each number is passed as a separate vararg; the insert is launched on GlobalScope, so it
        // is not tied to the caller's lifecycle.
        CallLogUtil.insertCallLogAsync(GlobalScope, *phoneNumbers.toTypedArray())

        // A failed launch, such as one with no handling activity, is only logged; the caller gets
        // no exception or return signal.
        try {
            context.startActivity(intent)
        } catch (ex: Exception) {
            Log.e(LOG_TAG, "Error trying to send SMS intent", ex)
        }
    }

    //Internals--------------------------------------------------------------------------------------
    private val userDefinedSignature: String
        get() {
            val signature = HoundApplication.graph.config.smsEmailSignature
            // A null or empty config value becomes "", so callers only need an isEmpty check.
            return if (TextUtils.isEmpty(signature)) "" else signature!!
        }

    fun HoundCommandResult.getSendSmsModel(identity: CommandIdentity): SendSms? {
        // Callers treat a null return as meaning there is no SendSms model for this identity.
        return getCachedExtra("NativeData", identity, SendSms::class.java)
    }

    @JvmStatic
    fun appendSignature(context: Context, message: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(message)

        // Nothing is added when no signature is configured or the message already ends with it, so
        // repeated calls never stack signatures.
        if (!TextUtils.isEmpty(userDefinedSignature) && !isSignatureAppended(message)) {
            // A separator is added only between real text and the signature. For example, "Hi"
            // with signature "-B" gives "Hi\n-B", "Hi\n" gives "Hi\n-B", and an empty message
            // gives just "-B".
            if (!TextUtils.isEmpty(message) && !message.endsWith(NEWLINE)) {
                builder.append(NEWLINE)
            }

            val signature = SpannableString(userDefinedSignature)
            // The span covers the whole signature, shrinking it to the two_font_12 dimension while
            // the message keeps its default size.
            signature.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.two_font_12)), 0, userDefinedSignature.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(signature)
        }

        return builder
    }

    @JvmStatic
    fun unappendSignature(message: String): String {
        var messageUpdated = message
        if (!TextUtils.isEmpty(userDefinedSignature) &&
            isSignatureAppended(message)) {
                // Cuts exactly the signature's length from the end, then at most one trailing
                // newline. For example, "Hi\n-B" becomes "Hi\n", then "Hi".
                messageUpdated = message.substring(0, message.length - userDefinedSignature.length)
                if (messageUpdated.endsWith(NEWLINE)) {
                    messageUpdated = messageUpdated.substring(0, messageUpdated.length - 1)
                }
            }

        return messageUpdated
    }

    @JvmStatic
    fun isSignatureAppended(message: String): Boolean {
        // Only a suffix match is checked, so user text that happens to end with the signature text
        // also counts as appended.
        return !TextUtils.isEmpty(userDefinedSignature) && !TextUtils.isEmpty(message) && message.endsWith(userDefinedSignature)
    }

    @JvmStatic
    fun getRecipients(recipientView: ValidContactRecipientEditText): SmsAddressField {
        // Splits the field into contacts resolved to valid phone numbers and the names of contacts
        // that have no number.
        val recipients = SmsAddressField()
        recipients.validPhoneNumbers = getValidRecipients(recipientView)
        recipients.missingPhoneNumbers = getInvalidRecipients(recipientView)
        return recipients
    }

    private fun getValidRecipients(recipientView: ValidContactRecipientEditText): List<ValidPhoneNumber> = recipientView.getValidContacts(ValidPhoneNumber::class.java)

    private fun getInvalidRecipients(recipientView: ValidContactRecipientEditText): List<String> = recipientView.missingContactNames
}
