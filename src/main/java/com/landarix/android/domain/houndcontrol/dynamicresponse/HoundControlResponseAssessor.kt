/*
 * Supplies a fallback reply for hound-control commands whose auto-action template cannot be
 * carried out, and returns nothing for all other results. getAssessedResponse chains three private
 * tests, which read the command kind, then the template name extra, then the parsed template.
 */
package com.landarix.android.domain.houndcontrol.dynamicresponse

import android.content.Context
import com.landarix.android.R
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.resolver.kind.TemplateKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.viewholder.template.TemplateUtil
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.template.TwoTempAutoAction

class HoundControlResponseAssessor(private val context: Context) : DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean = false

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        if (result == null) return null

        // Because of the && order, the template name and template are read only once the command
        // kind matches. All three tests must hold, so a supported auto-action or any other
        // template gives null.
        return if (isHoundControlCommand(result) && isAutoActionTemplate(result) && !isAutoActionSupported(result)) {
            val msg = context.getString(R.string.two_hound_auto_action_failed_response)
            // One localized message fills all four text slots of the response, and there is no
            // extra data.
            HoundDynResponse(msg, msg, msg, msg, emptyMap())
        } else null
    }

    private fun isHoundControlCommand(result: HoundCommandResult)
        = CommandKind.parse(CommandUtil.getDomainCommand(result).commandKind) === CommandKind.HoundControlCommand

    private fun isAutoActionTemplate(result: HoundCommandResult)
        = TemplateKind.parse(result.getExtra("TemplateName", String::class.java)) === TemplateKind.AutoAction

    private fun isAutoActionSupported(result: HoundCommandResult)
        = TemplateUtil.isActionSupported(CommandUtil.getTemplate(result, TwoTempAutoAction::class.java))

}
