/*
 * Chooses which dynamic response to show for a phone command result, from the subcommand kind and
 * the runtime permissions that kind needs. It first collects the result's dynamic responses under
 * three keys. Then, per kind, it either returns the permission's own response when a required
 * permission is missing, or picks one of the collected responses. A null result or an unlisted
 * kind yields null, and top-level suppression is never requested.
 */
package com.landarix.android.domain.phone.command.dynamicresponse

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.phone.command.PhoneCommandKind
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponses
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.two.command.HoundDynResponse

class PhoneResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean {
        return false
    }

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        if (result == null)
            return null

        // These three keys decide which responses getDynamicResponses collects; looking up a key
        // with no collected entry gives null.
        val cmdId = "ClientActionSucceededResult"
        val cmdFailedId = "ClientActionFailedResult"
        val cmdRequiredId = "RequiredFeaturesSupportedResult"

        val dynResps = result.getDynamicResponses(identity, cmdId, cmdFailedId, cmdRequiredId)
        val command = CommandUtil.getDomainCommand(result)
        // Any subcommand kind not matched below falls to the else branch and yields null.
        return when (PhoneCommandKind.find(command.subCommandKind)) {
            PhoneCommandKind.NoPhoneNumber, PhoneCommandKind.ShowContacts -> {
                if (Permission.READ_CONTACTS.isGranted) {
                    // The succeeded response is preferred; when it is absent the required-features
                    // response is used, which may itself be null.
                    dynResps[if (dynResps.containsKey(cmdId)) cmdId else cmdRequiredId]
                } else Permission.READ_CONTACTS.getHoundDynResponse()
            }

            PhoneCommandKind.CallLocalBusiness, PhoneCommandKind.CallNumber, PhoneCommandKind.CallExactContact -> {
                if (Permission.CALL_PHONE.isGranted) {
                    dynResps[if (dynResps.containsKey(cmdId)) cmdId else cmdRequiredId]
                } else Permission.CALL_PHONE.getHoundDynResponse()
            }

            // The enable-mode kinds never consult the succeeded key and return only the
            // required-features response once the permission is present.
            PhoneCommandKind.EnableCallByNumberMode -> {
                if (Permission.CALL_PHONE.isGranted) {
                    dynResps[cmdRequiredId]
                } else Permission.CALL_PHONE.getHoundDynResponse()
            }

            PhoneCommandKind.EnableCallByNameMode -> {
                if (Permission.READ_CONTACTS.isGranted) {
                    dynResps[cmdRequiredId]
                } else Permission.READ_CONTACTS.getHoundDynResponse()
            }

            // CALL_PHONE is checked first, so with both permissions missing only the call-phone
            // permission response is returned.
            PhoneCommandKind.EnableCallByNumberOrNameMode -> {
                when {
                    !Permission.CALL_PHONE.isGranted -> Permission.CALL_PHONE.getHoundDynResponse()
                    !Permission.READ_CONTACTS.isGranted -> Permission.READ_CONTACTS.getHoundDynResponse()
                    else -> dynResps[cmdRequiredId]
                }
            }

            PhoneCommandKind.Redial -> {
                // For a failed redial, apply rewrites all four text fields of the failed response
                // in place with the not-supported string. It discards whatever text the result
                // carried, and the same modified entry is then returned.
                if (dynResps.containsKey(cmdFailedId)) {
                    dynResps[cmdFailedId]?.apply {
                        val phoneString = HoundApplication.instance.applicationContext.getString(R.string.phone_redial_not_supported)

                        spokenResponse = phoneString
                        spokenResponseLong = phoneString
                        writtenResponse = phoneString
                        writtenResponseLong = phoneString
                    }
                    dynResps[cmdFailedId]
                } else dynResps[cmdRequiredId]
            }

            else -> null
        }
    }
}
