/*
 * Creates and fills the view holders for template-based command responses. The conversation layer
 * checks isTypeSupported or getSupportedViewTypes, then calls createViewHolder to build the holder
 * for the ConvoView's type and layout. It later calls bindViewHolder with the item, that holder
 * and the command result. Binding pulls the matching template model class out of the result with
 * CommandUtil.getTemplate and hands it, together with the item's identity, to the holder. Every
 * view type CommandTemplateResolver emits appears in the supported list.
 */
package com.landarix.android.two.resolver.template

import android.view.ViewGroup
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.template.command.CommandTempAutoActionVh
import com.landarix.android.two.viewholder.template.command.CommandTempDescTextVh
import com.landarix.android.two.viewholder.template.command.CommandTempImgCarouselVh
import com.landarix.android.two.viewholder.template.command.CommandTempKeyValueVh
import com.landarix.android.two.viewholder.template.command.CommandTempMediaVh
import com.landarix.android.two.viewholder.template.command.CommandTempMultiColumnVh
import com.landarix.android.two.viewholder.template.command.CommandTempSimpleTextVh
import com.landarix.android.two.viewholder.template.command.CommandTempTwoColumnVh
import com.landarix.android.two.viewholder.template.command.CommandTempVerticalListVh
import com.landarix.core.two.template.TwoTempAutoAction
import com.landarix.core.two.template.TwoTempDescText
import com.landarix.core.two.template.TwoTempImageCarousel
import com.landarix.core.two.template.TwoTempKeyValueTable
import com.landarix.core.two.template.TwoTempMedia
import com.landarix.core.two.template.TwoTempMultiColumnTable
import com.landarix.core.two.template.TwoTempSimpleText
import com.landarix.core.two.template.TwoTempTwoColumnTable
import com.landarix.core.two.template.TwoTempVerticalList

/**
 * The class holds no fields. All per-item data comes from the arguments, so one instance can serve
 * every template item.
 */
class CommandTemplateViewBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_VIEW_TYPES
    }

    override fun isTypeSupported(viewType: ConvoView.Type): Boolean {
        // This tests membership in the same list that getSupportedViewTypes returns, so the two
        // answers always agree.
        return SUPPORTED_VIEW_TYPES.contains(viewType)
    }

    override fun createViewHolder(convoView: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        // Each holder gets the layout resource carried by the ConvoView. Any type not matched
        // below gives null, and no holder is made.
        return when(convoView.viewType) {
            ConvoView.Type.TEMPLATE_AUTO_ACTION_VH -> CommandTempAutoActionVh(parent, convoView.layoutRes)
            ConvoView.Type.TEMPLATE_DESCRIPTIVE_VH -> CommandTempDescTextVh(parent, convoView.layoutRes)
            ConvoView.Type.TEMPLATE_IMAGE_CAROUSEL_VH -> CommandTempImgCarouselVh(parent, convoView.layoutRes)
            ConvoView.Type.TEMPLATE_MEDIA_VH -> CommandTempMediaVh(parent, convoView.layoutRes)
            ConvoView.Type.TEMPLATE_MULTI_COLUMN_TABLE_VH -> CommandTempMultiColumnVh(parent, convoView.layoutRes)
            ConvoView.Type.TEMPLATE_SIMPLE_TEXT_VH -> CommandTempSimpleTextVh(parent, convoView.layoutRes)
            ConvoView.Type.TEMPLATE_TWO_COLUMN_TABLE_VH -> CommandTempTwoColumnVh(parent, convoView.layoutRes)
            ConvoView.Type.TEMPLATE_VERTICAL_LIST_VH -> CommandTempVerticalListVh(parent, convoView.layoutRes)
            ConvoView.Type.TEMPLATE_KEY_VALUE_TABLE_VH -> CommandTempKeyValueVh(parent, convoView.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>, holder: ResponseVh<*, *>,
                                resultInterface: HoundCommandResult) {
        // The identity is passed through unchanged to each holder's bind.
        val identity = responseItem.identity
        // The holder is cast to the class that createViewHolder builds for the same view type, and
        // a holder of any other class throws ClassCastException. Example: a TEMPLATE_MEDIA_VH item
        // must arrive with a CommandTempMediaVh, which is bound to the TwoTempMedia read from the
        // result.
        when (responseItem.viewType) {
            ConvoView.Type.TEMPLATE_AUTO_ACTION_VH        -> (holder as CommandTempAutoActionVh).bind(
                getTemplateAutoActionModel(resultInterface), identity
            )
            ConvoView.Type.TEMPLATE_DESCRIPTIVE_VH        -> (holder as CommandTempDescTextVh).bind(
                getTemplateTwoDescriptiveModel(resultInterface), identity
            )
            ConvoView.Type.TEMPLATE_IMAGE_CAROUSEL_VH     -> (holder as CommandTempImgCarouselVh).bind(
                getTemplateTwoImageCarouselModel(resultInterface), identity
            )
            ConvoView.Type.TEMPLATE_MEDIA_VH              -> (holder as CommandTempMediaVh).bind(
                getTemplateMediaModel(resultInterface), identity
            )
            ConvoView.Type.TEMPLATE_MULTI_COLUMN_TABLE_VH -> (holder as CommandTempMultiColumnVh).bind(
                getTemplateMultiColumnModel(resultInterface), identity
            )
            ConvoView.Type.TEMPLATE_SIMPLE_TEXT_VH        -> (holder as CommandTempSimpleTextVh).bind(
                getTemplateSimpleModel(resultInterface), identity
            )
            ConvoView.Type.TEMPLATE_TWO_COLUMN_TABLE_VH   -> (holder as CommandTempTwoColumnVh).bind(
                getTemplateTwoColumnModel(resultInterface), identity
            )
            // The holder binds the whole list model. Media tracks inside it were already prepared
            // by the resolver for Live results.
            ConvoView.Type.TEMPLATE_VERTICAL_LIST_VH      -> (holder as CommandTempVerticalListVh).bind(
                getVerticalListModel(resultInterface), identity
            )
            ConvoView.Type.TEMPLATE_KEY_VALUE_TABLE_VH    -> (holder as CommandTempKeyValueVh).bind(
                getTemplateTwoKeyValueModel(resultInterface), identity
            )
            else -> {}
        }
    }

    /**
     * Each getter below asks CommandUtil.getTemplate for one model class. The return type is
     * nullable, so a result without that template reaches bind as null.
     */
    private fun getTemplateAutoActionModel(result: HoundCommandResult): TwoTempAutoAction? {
        return CommandUtil.getTemplate(result, TwoTempAutoAction::class.java)
    }

    private fun getTemplateTwoDescriptiveModel(result: HoundCommandResult): TwoTempDescText? {
        return CommandUtil.getTemplate(result, TwoTempDescText::class.java)
    }

    private fun getTemplateTwoImageCarouselModel(result: HoundCommandResult): TwoTempImageCarousel? {
        return CommandUtil.getTemplate(result, TwoTempImageCarousel::class.java)
    }

    private fun getTemplateTwoKeyValueModel(result: HoundCommandResult):TwoTempKeyValueTable? {
        return CommandUtil.getTemplate(result, TwoTempKeyValueTable::class.java)
    }

    private fun getTemplateMediaModel(result: HoundCommandResult): TwoTempMedia? {
        return CommandUtil.getTemplate(result, TwoTempMedia::class.java)
    }

    private fun getTemplateMultiColumnModel(result: HoundCommandResult): TwoTempMultiColumnTable? {
        return CommandUtil.getTemplate(result, TwoTempMultiColumnTable::class.java)
    }

    private fun getTemplateSimpleModel(result: HoundCommandResult): TwoTempSimpleText? {
        return CommandUtil.getTemplate(result, TwoTempSimpleText::class.java)
    }

    private fun getTemplateTwoColumnModel(result: HoundCommandResult): TwoTempTwoColumnTable? {
        return CommandUtil.getTemplate(result, TwoTempTwoColumnTable::class.java)
    }

    private fun getVerticalListModel(result: HoundCommandResult): TwoTempVerticalList? {
        return CommandUtil.getTemplate(result, TwoTempVerticalList::class.java)
    }

    companion object {
        /**
         * This fixed list backs both getSupportedViewTypes and isTypeSupported. A new type must be
         * added here and in both when blocks before it can be created and bound.
         */
        private val SUPPORTED_VIEW_TYPES: List<ConvoView.Type> = listOf(
                ConvoView.Type.TEMPLATE_AUTO_ACTION_VH,
                ConvoView.Type.TEMPLATE_DESCRIPTIVE_VH,
                ConvoView.Type.TEMPLATE_IMAGE_CAROUSEL_VH,
                ConvoView.Type.TEMPLATE_KEY_VALUE_TABLE_VH,
                ConvoView.Type.TEMPLATE_MEDIA_VH,
                ConvoView.Type.TEMPLATE_MULTI_COLUMN_TABLE_VH,
                ConvoView.Type.TEMPLATE_SIMPLE_TEXT_VH,
                ConvoView.Type.TEMPLATE_TWO_COLUMN_TABLE_VH,
                ConvoView.Type.TEMPLATE_VERTICAL_LIST_VH,
                ConvoView.Type.TEMPLATE_AUTO_ACTION_VH)

        /**
         * Returns the instance held by the application graph instead of building a new one, so all
         * callers share it.
         */
        fun get(): CommandTemplateViewBinder {
            return HoundApplication.graph2.commandTemplateViewBinder
        }
    }
}
