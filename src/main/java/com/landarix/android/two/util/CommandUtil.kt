package com.landarix.android.two.util

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.two.command.DomainCommand
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.template.BaseTemplate

import kotlin.jvm.JvmStatic

object CommandUtil {

    fun getCommandSpec(searchResult: HoundifyResult, identity: CommandIdentity): CommandResolver.Spec {
        return CommandResolver.Spec.from(searchResult, getDomainCommand(searchResult), identity)
    }

    @JvmStatic
    fun getDomainCommand(searchResult: HoundifyResult): DomainCommand {
        val clause = searchResult.getResult(0)
        return DomainCommand(
            clause?.commandKind ?: "",
            clause?.subCommandKind ?: ""
        )
    }

    fun getDomainCommand(commandResult: HoundCommandResult): DomainCommand {
        return DomainCommand(
            commandResult.commandKind,
            commandResult.subCommandKind
        )
    }

    /**
     * Returns null for a null result; otherwise whatever the mapper reads from the chosen map.
     */
    fun <T: BaseTemplate> getTemplate(resultInterface: HoundCommandResult?, templateClass: Class<T>): T? {
        if (resultInterface == null) return null
        return HoundifyMapper.get().read(getTemplateMap(resultInterface), templateClass)
    }

    /**
     * The archived response's extra fields are used only when they hold both "TemplateName" and
     * "TemplateData"; otherwise the result's own extra fields are used.
     */
    private fun getTemplateMap(resultInterface: HoundCommandResult?): Map<String, Any?>? {
        val fields = resultInterface
            ?.archivedResponse
            ?.extraFields
        // Because of Kotlin precedence this reads as (containsKey ?: false) && (containsKey ?:
        // false), so a null map counts as having no wrapped template.
        val hasWrappedTemplate = fields
            ?.containsKey("TemplateName") ?: false
            && fields
                ?.containsKey("TemplateData")
                ?: false

        return if (hasWrappedTemplate) {
            fields
        } else resultInterface?.extraFields
    }

    /**
     * The dynamic response stored under responseKey, or null when the result is null or lacks the
     * key. The key is recorded on the response, as CommandUtils does for the older result type.
     */
    @JvmStatic
    fun getDynamicResponse(result: HoundCommandResult?, responseKey: String): HoundDynResponse? {
        return result?.getExtra(responseKey, HoundDynResponse::class.java)
            .also { it?.dynamicResponseKey = responseKey }
    }

    /**
     * A null or empty key list gives an empty map.
     */
    @JvmStatic
    fun getDynamicResponses(result: HoundCommandResult?, responseKeys: List<String>?): Map<String, HoundDynResponse> {
        return responseKeys?.takeIf { it.isNotEmpty() }
            ?.let { getDynamicResponses(result, *it.toTypedArray()) }
            ?: HashMap()
    }

    /**
     * Keys without a response are left out, so the map can be smaller than the key list.
     */
    @JvmStatic
    fun getDynamicResponses(result: HoundCommandResult?, vararg responseKeys: String): Map<String, HoundDynResponse> {
        if (result == null) return HashMap()

        return HashMap<String, HoundDynResponse>().apply {
            for (key in responseKeys) {
                getDynamicResponse(result, key)?.let { this[key] = it }
            }
        }
    }
}
