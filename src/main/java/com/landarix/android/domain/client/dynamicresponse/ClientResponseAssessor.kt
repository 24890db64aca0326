package com.landarix.android.domain.client.dynamicresponse

import android.content.Context
import com.landarix.android.R
import com.landarix.android.domain.client.ClientCommandKind
import com.landarix.android.domain.client.repeat.TERRIER_RESULT_EXTRA_KEY_REPEATABLE
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.two.command.HoundDynResponse

/**
 * Builds a virtual top-level response for repeat commands from the Repeatable extra, which the
 * annexer sets after it runs.
 */
class ClientResponseAssessor(private val context: Context) : DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean {
        val kind = ClientCommandKind.find(CommandUtil.getDomainCommand(result).subCommandKind)
        // Silent audio is always hidden; a repeat is hidden only while Repeatable is still absent,
        // so nothing shows before the outcome is known.
        return kind === ClientCommandKind.ClientSilentAudioCommand
                || kind === ClientCommandKind.ClientRepeatCommand && isRepeatable(result) == null
    }

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        // A missing result yields no assessed response.
        if (result == null) return null
        val kind = ClientCommandKind.find(CommandUtil.getDomainCommand(result).subCommandKind)
        // Check to see if this is response we want to create a virtual response for
        if (kind === ClientCommandKind.ClientRepeatCommand) {
            // Check terrier results for repeatable status
            val repeatable: Boolean? = isRepeatable(result)
            // If this flag is set, declare we'll display response outcome either as action taken or candidate unavailable
            return if (repeatable != null) {
                // True gives one localized string as both the written and spoken text; false falls
                // back to the failure extra, which may itself be null.
                if (repeatable) {
                    val text = context.getString(R.string.two_client_written_response)
                    HoundDynResponse(null, null, text, text, emptyMap())
                } else {
                    // Failed, grab out the failure extra
                    result.getExtra("ClientActionFailedResult", HoundDynResponse::class.java)
                }
            } else HoundDynResponse()
            // Terrier never declared the Repeatable field, it's not finished so there's only an empty assessed response yet
        }
        // Otherwise Client native doesn't have anything to say
        return null
    }

    /**
     * Returns null when the key is absent, so "not yet decided" stays distinct from false.
     */
    private fun isRepeatable(houndCommandResult: HoundCommandResult): Boolean? {
        return if (houndCommandResult.extraFields.containsKey(TERRIER_RESULT_EXTRA_KEY_REPEATABLE)) {
            houndCommandResult.getExtra(TERRIER_RESULT_EXTRA_KEY_REPEATABLE, Boolean::class.java!!)
        } else null
    }
}
