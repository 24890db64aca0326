/*
 * Turns one template nugget from a search result into a one-item conversation response whose view
 * type matches the nugget's template. The condensed path finds the nugget at the spec's position
 * in the result and reads its TemplateData.TemplateName. It maps that name through TemplateKind to
 * one of eight nugget template view types, and tags the item with a NuggetIdentity made from the
 * result UUID, the nugget position and the spec's timestamp. The expanded path calls the condensed
 * one, so both return the same response.
 */
package com.landarix.android.two.resolver.template

import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.resolver.kind.TemplateKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil

class NuggetTemplateResolver : BaseResolver<NuggetResolver.Spec>() {
    override fun getCondensedConvoResponse(
        resolverSpec: NuggetResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse? {
        val resultUuid = resolverSpec.searchResultUuid
        val result = resolverSpec.terrierResult
        val nuggets = NuggetUtil.getInformationNuggetList(result)
        var convoResponse: ConvoResponse? = null
        // Each step is a safe call or safe cast, so a null nugget list, a position outside the
        // list (getOrNull) or an entry that is not a map all leave nugget null instead of
        // throwing.
        val nugget = nuggets?.getOrNull(resolverSpec.infoNuggetPos) as? Map<*, *>
        val templateData = nugget?.get("TemplateData") as? Map<*, *>
        val templateName = templateData?.get("TemplateName") as? String

        // A template name that is missing, not a string or empty leaves nothing to render, so no
        // response is built.
        if (templateName.isNullOrEmpty()) {
            return null
        }

        val identity = NuggetIdentity(resultUuid, resolverSpec.infoNuggetPos, resolverSpec.identity.timestamp)
        // This flag is read from the renderer's current snapshot at call time, so the same spec
        // can give items with a different flag if the mode changes between calls.
        val isShownWithModule = ConvoRenderer.get().convoSnapshot.isCurrentlyInMode

        var item: ConvoResponse? = null

        // Kinds with no branch here fall to else, which leaves item null, so the method returns
        // null for them, the same as for a missing name.
        when (TemplateKind.parse(templateName)) {
            TemplateKind.SimpleText -> item = ConvoResponse.Builder(1)
                .add(ConvoView.Type.NUGGET_TEMPLATE_SIMPLE_TEXT_VH, identity, isShownWithModule)
                .build()
            TemplateKind.MultiColumnTable -> item = ConvoResponse.Builder(1)
                .add(ConvoView.Type.NUGGET_TEMPLATE_MULTI_COLUMN_TABLE_VH, identity, isShownWithModule)
                .build()
            TemplateKind.DescriptiveText -> item = ConvoResponse.Builder(1)
                .add(ConvoView.Type.NUGGET_TEMPLATE_DESCRIPTIVE_VH, identity, isShownWithModule)
                .build()
            TemplateKind.Media -> item = ConvoResponse.Builder(1)
                .add(ConvoView.Type.NUGGET_TEMPLATE_MEDIA_VH, identity, isShownWithModule)
                .build()
            TemplateKind.TwoColumnTable -> item = ConvoResponse.Builder(1)
                .add(ConvoView.Type.NUGGET_TEMPLATE_TWO_COLUMN_TABLE_VH, identity, isShownWithModule)
                .build()
            TemplateKind.ImageCarousel -> item = ConvoResponse.Builder(1)
                .add(ConvoView.Type.NUGGET_TEMPLATE_IMAGE_CAROUSEL_VH, identity, isShownWithModule)
                .build()
            TemplateKind.VerticalTemplateList -> item = ConvoResponse.Builder(1)
                .add(ConvoView.Type.NUGGET_TEMPLATE_VERTICAL_LIST_VH, identity, isShownWithModule)
                .build()
            TemplateKind.KeyValueTable -> item = ConvoResponse.Builder(1)
                .add(ConvoView.Type.NUGGET_TEMPLATE_KEY_VALUE_TABLE_VH, identity, isShownWithModule)
                .build()
            else -> {
            }
        }
        convoResponse = item
        return convoResponse
    }

    override fun getExpandedConvoResponse(
        resolverSpec: NuggetResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse? {
        return getCondensedConvoResponse(resolverSpec, searchItemKind)
    }
}
