/*
 * Chooses the dynamic response to show after an SMS command runs. It first collects the candidate
 * responses for a fixed set of keys. It then asks the package manager whether any activity can
 * handle an "smsto:" send intent. Only after that does it switch on the SMS sub-command kind.
 * Because the device check comes first, a device with no SMS handler always gets the no-app
 * response, whatever the command. The companion object holds the response keys and the intent
 * query, and no state is kept between calls.
 */
package com.landarix.android.domain.sms.dynamicresponse

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.sms.SmsCommandKind
import com.landarix.android.domain.sms.util.SmsUtils
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponses
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.sms.SendSms

class SmsResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?
    ): HoundDynResponse? {

        // With no result there is nothing to look up, so no response is chosen.
        if (result == null) return null

        // Fetches responses for the six listed keys only; every branch below reads this collection
        // by one of those keys, so each key used later must appear in this list.
        val responses = result.getDynamicResponses(
            identity,
            "ClientActionSucceededResult", "ClientActionFailedResult",
            "RequiredFeaturesSupportedResult",
            DYNAMIC_RESPONSE_KEY_COMPOSE_SMS_RESULT, DYNAMIC_RESPONSE_KEY_SENDING_SMS_RESULT,
            DYNAMIC_RESPONSE_KEY_NO_SMS_APP_RESULT
        )

        val context = HoundApplication.getInstance().applicationContext

        // The application context is used for the package-manager query, so the check reflects
        // what is installed at the moment of each call.
        if (!isSmsSupported(context)) {
            return responses[DYNAMIC_RESPONSE_KEY_NO_SMS_APP_RESULT]
        }

        // The domain command's sub-command kind string is mapped to an SmsCommandKind; any kind
        // not matched by a branch below falls to the else branch.
        val kind = SmsCommandKind.find(CommandUtil.getDomainCommand(result).getSubCommandKind())

        return when (kind) {

            SmsCommandKind.SendSMSCommand -> {
                responses["ClientActionSucceededResult"]
            }

            SmsCommandKind.ComposeSMSCommand -> {
                // The SendSms model comes from the result's cached "NativeData" extra;
                // with(SmsUtils) puts the extension function in scope.
                val sendSmsModel: SendSms? = with(SmsUtils) { result.getSendSmsModel(identity) }

                // A null model counts the same as isSendSmsNow() returning false. Either way the
                // compose response is chosen, and only an explicit true picks the sending
                // response.
                if (sendSmsModel?.isSendSmsNow() == true) {
                    responses[DYNAMIC_RESPONSE_KEY_SENDING_SMS_RESULT]
                } else {
                    responses[DYNAMIC_RESPONSE_KEY_COMPOSE_SMS_RESULT]
                }
            }

            SmsCommandKind.SMSNoNumberCommand -> {
                responses["RequiredFeaturesSupportedResult"]
            }

            else -> {
                // Unlisted kinds share the same response as SendSMSCommand.
                responses["ClientActionSucceededResult"]
            }
        }
    }

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity,
        result: HoundCommandResult
    ): Boolean {
        // This assessor never asks for the top-level response to be suppressed, whatever the
        // search kind or result.
        return false
    }

    //region Internals
    //---------------------------------------------------------------------------------------------

    companion object {

        private fun isSmsSupported(context: Context): Boolean {
            // The URI has no number; it only probes whether some app accepts SMS send intents.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
            return appExistsToHandleIntent(context, intent)
        }

        private fun appExistsToHandleIntent(ctx: Context, intent: Intent): Boolean {
            // MATCH_DEFAULT_ONLY limits the query to activities accepting the default category,
            // which are the ones an implicit startActivity can reach. An empty list means no SMS
            // app.
            val resolveInfo = ctx.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return resolveInfo.size > 0
        }

        private const val DYNAMIC_RESPONSE_KEY_COMPOSE_SMS_RESULT = "ComposeSMSResult"
        private const val DYNAMIC_RESPONSE_KEY_SENDING_SMS_RESULT = "SendingSMSResult"
        private const val DYNAMIC_RESPONSE_KEY_NO_SMS_APP_RESULT = "NoSMSAppResult"
    }

    //---------------------------------------------------------------------------------------------
    //endregion
}
