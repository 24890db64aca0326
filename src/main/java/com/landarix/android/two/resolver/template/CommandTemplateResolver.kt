/*
 * Turns a command result that carries a template name into a conversation response with one
 * template view item, and for some template kinds does side work first. getCondensedConvoResponse
 * reads the TemplateName extra through getExtra, parses it into a TemplateKind and picks the
 * matching ConvoView type. getExpandedConvoResponse returns the same result. For live vertical
 * lists, handleNestedMediaTemplates gathers the media items into a roster and hands it to the
 * player, and for live or amended auto actions a timer is registered under the result's UUID.
 */
package com.landarix.android.two.resolver.template

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.playerx.template.TemplateRoster
import com.landarix.android.two.playerx.template.TemplateTrack
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.resolver.kind.TemplateKind
import com.landarix.android.two.search.ActionTimerManager
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.viewholder.template.TemplateUtil
import com.landarix.core.model.template.MediaTemplate
import com.landarix.core.two.template.TwoTempAutoAction
import com.landarix.core.two.template.TwoTempVerticalList

/**
 * actionTimerManager is used only for auto-action templates, keyed by the search result UUID.
 */
class CommandTemplateResolver(val actionTimerManager: ActionTimerManager)
    : BaseResolver<CommandResolver.Spec>() {

    override fun getCondensedConvoResponse(resolverSpec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val result = resolverSpec.terrierResult
        val templateType = getExtra(result, "TemplateName", String::class.java)
        // A missing or empty template name yields null, so this resolver produces no response for
        // the result.
        if (templateType.isNullOrEmpty()) {
            return null
        }

        val responseBuilder = ConvoResponse.Builder(1)
        val identity = resolverSpec.identity as CommandIdentity
        // Whether the conversation is currently in mode is read once here and passed to whichever
        // item gets added.
        val isDisplayed = ConvoRenderer.get().convoSnapshot.isCurrentlyInMode

        var templateKind = TemplateKind.parse(templateType)

        // Each matched branch adds exactly one item. A kind with no branch here falls to else and
        // returns null, the same as a missing name.
        return when (templateKind) {
            TemplateKind.VerticalTemplateList -> {
                // Only Live items prepare nested media for playback. Other search item kinds still
                // get the list view, but they touch neither the interceder nor the player.
                if (searchItemKind == SearchItemKind.Live) {
                    handleNestedMediaTemplates(result, identity, resolverSpec)
                }
                responseBuilder
                        .add(ConvoView.Type.TEMPLATE_VERTICAL_LIST_VH, identity, isDisplayed)
                        .build()
            }
            TemplateKind.DescriptiveText -> {
                responseBuilder
                        .add(ConvoView.Type.TEMPLATE_DESCRIPTIVE_VH, identity, isDisplayed)
                        .build()
            }

            TemplateKind.SimpleText -> {
                responseBuilder
                        .add(ConvoView.Type.TEMPLATE_SIMPLE_TEXT_VH, identity, isDisplayed)
                        .build()
            }

            TemplateKind.ImageCarousel -> {
                responseBuilder
                        .add(ConvoView.Type.TEMPLATE_IMAGE_CAROUSEL_VH, identity, isDisplayed)
                        .build()
            }

            TemplateKind.KeyValueTable -> {
                responseBuilder
                        .add(ConvoView.Type.TEMPLATE_KEY_VALUE_TABLE_VH, identity, isDisplayed)
                        .build()
            }

            TemplateKind.TwoColumnTable -> {
                responseBuilder
                        .add(ConvoView.Type.TEMPLATE_TWO_COLUMN_TABLE_VH, identity, isDisplayed)
                        .build()
            }

            TemplateKind.MultiColumnTable -> {
                responseBuilder
                        .add(ConvoView.Type.TEMPLATE_MULTI_COLUMN_TABLE_VH, identity, isDisplayed)
                        .build()
            }

            TemplateKind.AutoAction -> {
                val template = CommandUtil.getTemplate(result, TwoTempAutoAction::class.java)
                return when {
                    // An unsupported action yields an empty built response, not null, and in that
                    // case no timer is added and no view item is created.
                    !TemplateUtil.isActionSupported(template)   -> ConvoResponse.Builder().build()
                    searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment -> {
                        // The timer is registered before the item is built, and only for Live or
                        // Amendment. The else branch gives the same view with no timer.
                        actionTimerManager.addTimer(resolverSpec.searchResultUuid)
                        responseBuilder
                                .add(ConvoView.Type.TEMPLATE_AUTO_ACTION_VH, identity, isDisplayed)
                                .build()
                    }
                    else -> responseBuilder
                            .add(ConvoView.Type.TEMPLATE_AUTO_ACTION_VH, identity, isDisplayed)
                            .build()
                }
            }

            TemplateKind.Media -> {
                if (searchItemKind == SearchItemKind.Live) {
                    // Live media results are registered with the interceder by UUID. The view item
                    // is added for every kind.
                    HoundApplication.graph2.mediaTemplateInterceder.add(resolverSpec.searchResultUuid)
                }

                responseBuilder
                        .add(ConvoView.Type.TEMPLATE_MEDIA_VH, identity, isDisplayed)
                        .build()
            }

            else -> null
        }
    }

    /**
     * This returns the same result as the condensed response, including its side effects. Calling
     * both for one Live result therefore runs the timer, interceder and playback steps twice.
     */
    override fun getExpandedConvoResponse(resolverSpec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getCondensedConvoResponse(resolverSpec, searchItemKind)
    }

    /**
     * The result must hold a TwoTempVerticalList with a non-null items list, or the !! operators
     * throw NullPointerException. Example: items [text, media A, media B] add two TemplateTrack
     * entries and register the UUID with the interceder once per media item. The player then
     * prepares one roster of two tracks.
     */
    fun handleNestedMediaTemplates(terrierResult: HoundCommandResult?, commandIdentity: CommandIdentity,
                                   resolverSpec: CommandResolver.Spec) {
        val template = CommandUtil.getTemplate(terrierResult, TwoTempVerticalList::class.java)!!
        val items = template.templateData.items
        val templates: MutableList<TemplateTrack> = ArrayList()
        if (!items!!.isEmpty()) {
            for (i in 0 until items.size) {
                val itemTemplate = items[i].template
                if (items[i].template is MediaTemplate) {
                    val mediaTemplate = itemTemplate as MediaTemplate
                    val mediaData = mediaTemplate.templateData
                    // Every media item must carry templateData. Each track is tagged with the
                    // list's command identity.
                    templates.add(TemplateTrack(mediaData!!, commandIdentity))
                    HoundApplication.graph2.mediaTemplateInterceder.add(resolverSpec.searchResultUuid)
                }
            }
        }
        // Playback is prepared only when at least one media item was found.
        if (templates.isNotEmpty()) {
            HoundApplication.graph2.houndPlayerX.prepareForPlayback(TemplateRoster.of(templates))
        }
    }

    // The archived response's extra wins over the one on the result itself.
    fun <T> getExtra(houndCommandResult: HoundCommandResult?,
                     key: String, attributeClass: Class<T>): T? {
        // If the archived response is absent or has no value for the key, the result's own extra
        // is used. A null result gives null.
        if (houndCommandResult?.archivedResponse != null) {
            var extra = houndCommandResult.archivedResponse?.getExtra(key, attributeClass)
            if (extra != null) {
                return extra
            }
        }
        return houndCommandResult?.getExtra(key, attributeClass)
    }
}
