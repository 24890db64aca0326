package com.landarix.android.two.util

import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.search.result.TerrierResult
import com.landarix.core.HoundMapper
import com.landarix.core.two.command.DomainCommand
import com.landarix.core.two.command.TerrierResponse
import com.landarix.core.two.template.BaseTemplate

/**
 * Utility class for response commands.
 *
 */
object CommandUtils {
    /**
     * Retrieves the first DomainCommand for the given SearchResult
     *
     * @param searchResult SearchResult
     * @return DomainCommand, with empty commandKind/subCommandKind if none were found
     */
    @JvmStatic
    fun getDomainCommand(searchResult: HoundifyResult): DomainCommand {
        // Only the first result is read; an empty result list yields a command with both kinds
        // empty.
        val terrierResult = searchResult.results.firstOrNull()
        return DomainCommand(terrierResult?.commandKind.orEmpty(), terrierResult?.subCommandKind.orEmpty())
    }

    /**
     * Retrieves a template for the given TerrierResult based on the given template class.
     *
     * @param resultInterface TerrierResult
     * @param templateClass Template Class
     * @return Template or null if there is no result
     */
    fun <T : BaseTemplate?> getTemplate(
        resultInterface: TerrierResult?,
        templateClass: Class<T>
    ): T? {
        if (resultInterface == null) return null

        val map = getTemplateMap(resultInterface)
        // The unchecked cast assumes the mapper returns an instance of templateClass or null; a
        // null map goes straight to the mapper.
        return HoundMapper.get().read(map, templateClass) as T
    }

    /**
     * Retrieves the templateData from Extra Fields.
     *
     *
     * If the archived response holds a template in its extra fields, those are returned;
     * otherwise the result's own extra fields are returned.
     *
     * @param resultInterface TerrierResult
     * @return templateData or the result's extra fields
     */
    private fun getTemplateMap(resultInterface: TerrierResult?): Map<String, Any>? {
        val archivedResponse = resultInterface?.getArchivedResponse()
        if (archivedResponse != null) {
            val extraFields = archivedResponse.getExtraFields()
            // Archived extra fields are used only when both TemplateName and TemplateData are
            // present; otherwise the result's own extra fields are used, even if the archived ones
            // exist.
            if (extraFields != null
                && extraFields.containsKey("TemplateName")
                && extraFields.containsKey("TemplateData")
            ) {
                return extraFields
            }
        }

        return resultInterface?.getExtraFields()
    }

    /**
     * Gets the dynamic response for the specified response key.
     *
     * @param result TerrierResult
     * @param responseKey Response Key
     * @return TerrierResponse or null if response does not have the necessary data
     */
    fun getDynamicResponse(result: TerrierResult?, responseKey: String): TerrierResponse? {
        // The requested key is stored on the response so callers can tell which key produced it.
        return result?.getExtra<TerrierResponse>(responseKey, TerrierResponse::class.java)
            .also { it?.dynamicResponseKey = responseKey }
    }

    /**
     * Gets all the dynamic responses specified in responseKeys.
     *
     * @param result TerrierResult
     * @param responseKeys Response Keys
     * @return Map containing all the appropriate dynamic responses
     */
    @JvmStatic
    fun getDynamicResponses(result: TerrierResult, responseKeys: List<String>?): Map<String, TerrierResponse> {
        // A null or empty key list gives an empty mutable map without calling the vararg overload.
        return responseKeys?.takeIf {
            it.isNotEmpty()
        }?.let {
            getDynamicResponses(result, *responseKeys.toTypedArray())
        } ?: run {
            HashMap<String, TerrierResponse>()
        }
    }

    /**
     * Gets all the dynamic responses specified in responseKeys.
     *
     * @param result TerrierResult
     * @param responseKeys Response Keys
     * @return Map containing all the appropriate dynamic responses
     */
    @JvmStatic
    fun getDynamicResponses(result: TerrierResult?, vararg responseKeys: String): Map<String, TerrierResponse> {
        if (result == null) return HashMap()

        return HashMap<String, TerrierResponse>().apply {
            // Keys with no response are left out, so the map can be smaller than the key list; a
            // repeated key just overwrites the same entry.
            for (key in responseKeys) {
                val dynamicResponse = getDynamicResponse(result, key)
                if (dynamicResponse != null) {
                    this[key] = dynamicResponse
                }
            }
        }
    }
}
