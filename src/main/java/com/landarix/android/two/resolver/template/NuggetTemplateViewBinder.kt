/*
 * Creates and fills the view holders for the eight nugget template view types that
 * NuggetTemplateResolver produces. Callers check a view type with isTypeSupported or
 * getSupportedViewTypes. createViewHolder then builds the holder class that matches the view type,
 * using the view's layout resource. Later, bindViewHolder casts that holder back and binds it with
 * a template model read from the command result at the item's nugget position. The view type is
 * the shared key through all of these, so a new template has to be added to the list, to both when
 * blocks and to the resolver together.
 */
package com.landarix.android.two.resolver.template

import android.view.ViewGroup
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.template.nugget.NuggetTempDescTextVh
import com.landarix.android.two.viewholder.template.nugget.NuggetTempImgCarouselVh
import com.landarix.android.two.viewholder.template.nugget.NuggetTempKeyValueVh
import com.landarix.android.two.viewholder.template.nugget.NuggetTempMediaVh
import com.landarix.android.two.viewholder.template.nugget.NuggetTempMultiColumnVh
import com.landarix.android.two.viewholder.template.nugget.NuggetTempSimpleTextVh
import com.landarix.android.two.viewholder.template.nugget.NuggetTempTwoColumnVh
import com.landarix.android.two.viewholder.template.nugget.NuggetTempVerticalListVh
import com.landarix.core.two.template.TwoTempDescText
import com.landarix.core.two.template.TwoTempImageCarousel
import com.landarix.core.two.template.TwoTempKeyValueTable
import com.landarix.core.two.template.TwoTempMedia
import com.landarix.core.two.template.TwoTempMultiColumnTable
import com.landarix.core.two.template.TwoTempSimpleText
import com.landarix.core.two.template.TwoTempTwoColumnTable
import com.landarix.core.two.template.TwoTempVerticalList

class NuggetTemplateViewBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {
    companion object {
        /**
         * This fixed set of eight types backs both support checks, and its order carries no
         * meaning because it is only returned or searched.
         */
        private val SUPPORTED_VIEW_TYPES = listOf(
            ConvoView.Type.NUGGET_TEMPLATE_DESCRIPTIVE_VH,
            ConvoView.Type.NUGGET_TEMPLATE_IMAGE_CAROUSEL_VH,
            ConvoView.Type.NUGGET_TEMPLATE_KEY_VALUE_TABLE_VH,
            ConvoView.Type.NUGGET_TEMPLATE_MEDIA_VH,
            ConvoView.Type.NUGGET_TEMPLATE_MULTI_COLUMN_TABLE_VH,
            ConvoView.Type.NUGGET_TEMPLATE_SIMPLE_TEXT_VH,
            ConvoView.Type.NUGGET_TEMPLATE_TWO_COLUMN_TABLE_VH,
            ConvoView.Type.NUGGET_TEMPLATE_VERTICAL_LIST_VH
        )

        /**
         * Returns the instance held by HoundApplication.graph2 instead of constructing one here.
         */
        fun get(): NuggetTemplateViewBinder {
            return HoundApplication.graph2.nuggetTemplateViewBinder
        }
    }

    /**
     * Returns the shared read-only list itself, not a copy.
     */
    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_VIEW_TYPES
    }

    /**
     * This is a linear contains over the eight-entry list, and every type that gets true here has
     * a branch in both createViewHolder and bindViewHolder.
     */
    override fun isTypeSupported(viewType: ConvoView.Type): Boolean {
        return SUPPORTED_VIEW_TYPES.contains(viewType)
    }

    /**
     * Returns null for any view type outside the list, because the else branch leaves responseVh
     * unset. Each supported type gets its holder constructed with parent and convoView.layoutRes.
     */
    override fun createViewHolder(convoView: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val viewType = convoView.viewType
        var responseVh: ResponseVh<*, *>? = null
        when (viewType) {
            ConvoView.Type.NUGGET_TEMPLATE_SIMPLE_TEXT_VH -> responseVh = NuggetTempSimpleTextVh(parent,convoView.layoutRes)
            ConvoView.Type.NUGGET_TEMPLATE_MULTI_COLUMN_TABLE_VH -> responseVh = NuggetTempMultiColumnVh(parent,convoView.layoutRes)
            ConvoView.Type.NUGGET_TEMPLATE_DESCRIPTIVE_VH -> responseVh = NuggetTempDescTextVh(parent,convoView.layoutRes)
            ConvoView.Type.NUGGET_TEMPLATE_MEDIA_VH -> responseVh = NuggetTempMediaVh(parent,convoView.layoutRes)
            ConvoView.Type.NUGGET_TEMPLATE_TWO_COLUMN_TABLE_VH -> responseVh = NuggetTempTwoColumnVh(parent,convoView.layoutRes)
            ConvoView.Type.NUGGET_TEMPLATE_IMAGE_CAROUSEL_VH -> responseVh = NuggetTempImgCarouselVh(parent,convoView.layoutRes)
            ConvoView.Type.NUGGET_TEMPLATE_VERTICAL_LIST_VH -> responseVh = NuggetTempVerticalListVh(parent,convoView.layoutRes)
            ConvoView.Type.NUGGET_TEMPLATE_KEY_VALUE_TABLE_VH -> responseVh = NuggetTempKeyValueVh(parent,convoView.layoutRes)
            else -> {
            }
        }
        return responseVh
    }

    /**
     * Expects holder to be the one createViewHolder built for this same view type, because the
     * unchecked as casts throw ClassCastException if a holder of another class arrives.
     */
    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<NuggetIdentity>,
        holder: ResponseVh<*, *>,
        resultInterface: HoundCommandResult
    ) {
        val nuggetIdentity = responseItem.identity
        // The nugget position picks which nugget of resultInterface the model is read from, and
        // the whole identity is passed to bind along with the model.
        val nuggetPos = responseItem.identity.nuggetPosition
        // Every branch pairs a holder class with the model class of the same template; for
        // example, NUGGET_TEMPLATE_MEDIA_VH binds NuggetTempMediaVh with a TwoTempMedia. An
        // unlisted view type does nothing.
        when (responseItem.viewType) {
            ConvoView.Type.NUGGET_TEMPLATE_SIMPLE_TEXT_VH -> (holder as NuggetTempSimpleTextVh)
                .bind(getTemplateSimpleModel(resultInterface, nuggetPos), nuggetIdentity)
            ConvoView.Type.NUGGET_TEMPLATE_DESCRIPTIVE_VH -> (holder as NuggetTempDescTextVh)
                .bind(getTemplateTwoDescriptiveModel(resultInterface, nuggetPos), nuggetIdentity)
            ConvoView.Type.NUGGET_TEMPLATE_IMAGE_CAROUSEL_VH -> (holder as NuggetTempImgCarouselVh)
                .bind(getTemplateTwoImageCarouselModel(resultInterface, nuggetPos), nuggetIdentity)
            ConvoView.Type.NUGGET_TEMPLATE_KEY_VALUE_TABLE_VH -> (holder as NuggetTempKeyValueVh)
                .bind(getTemplateTwoKeyValuModel(resultInterface, nuggetPos), nuggetIdentity)
            ConvoView.Type.NUGGET_TEMPLATE_MEDIA_VH -> (holder as NuggetTempMediaVh)
                .bind(getTemplateMediaModel(resultInterface, nuggetPos), nuggetIdentity)
            ConvoView.Type.NUGGET_TEMPLATE_MULTI_COLUMN_TABLE_VH -> (holder as NuggetTempMultiColumnVh)
                .bind(getTemplateMultiColumnModel(resultInterface, nuggetPos), nuggetIdentity)
            ConvoView.Type.NUGGET_TEMPLATE_TWO_COLUMN_TABLE_VH -> (holder as NuggetTempTwoColumnVh)
                .bind(getTemplateTwoColumnModel(resultInterface, nuggetPos), nuggetIdentity)
            ConvoView.Type.NUGGET_TEMPLATE_VERTICAL_LIST_VH -> (holder as NuggetTempVerticalListVh)
                .bind(getVerticalListModel(resultInterface, nuggetPos), nuggetIdentity)
            else -> {
            }
        }
    }

    /**
     * Each getter below asks NuggetUtil.getModel for the nugget at nuggetIndex as the given model
     * class. The return type is nullable, so bind may receive null and each holder's bind has to
     * accept it.
     */
    private fun getTemplateTwoDescriptiveModel(result: HoundCommandResult, nuggetIndex: Int): TwoTempDescText? {
        return NuggetUtil.getModel(result, nuggetIndex, TwoTempDescText::class.java);
    }

    private fun getTemplateTwoImageCarouselModel(result: HoundCommandResult, nuggetIndex: Int): TwoTempImageCarousel? {
        return NuggetUtil.getModel(result, nuggetIndex, TwoTempImageCarousel::class.java);
    }

    private fun getTemplateTwoKeyValuModel(result: HoundCommandResult, nuggetIndex: Int): TwoTempKeyValueTable? {
        return NuggetUtil.getModel(result, nuggetIndex, TwoTempKeyValueTable::class.java);
    }

    private fun getTemplateMultiColumnModel(result: HoundCommandResult, nuggetIndex: Int): TwoTempMultiColumnTable? {
        return NuggetUtil.getModel(result, nuggetIndex, TwoTempMultiColumnTable::class.java);
    }

    private fun getTemplateMediaModel(result: HoundCommandResult, nuggetIndex: Int): TwoTempMedia? {
        return NuggetUtil.getModel(result, nuggetIndex, TwoTempMedia::class.java);
    }

    private fun getTemplateSimpleModel(result: HoundCommandResult, nuggetIndex: Int): TwoTempSimpleText? {
        return NuggetUtil.getModel(result, nuggetIndex, TwoTempSimpleText::class.java);
    }

    private fun getTemplateTwoColumnModel(result: HoundCommandResult, nuggetIndex: Int): TwoTempTwoColumnTable? {
        return NuggetUtil.getModel(result, nuggetIndex, TwoTempTwoColumnTable::class.java);
    }

    /**
     * This is the last of the eight getters, and the getters must stay in step with the eight bind
     * branches above.
     */
    private fun getVerticalListModel(result: HoundCommandResult, nuggetIndex: Int): TwoTempVerticalList? {
        return NuggetUtil.getModel(result, nuggetIndex, TwoTempVerticalList::class.java);
    }

}
