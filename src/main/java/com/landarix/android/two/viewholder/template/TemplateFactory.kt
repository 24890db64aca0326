/*
 * Turns a Template into its matching view by parsing templateName into a TemplateKind and
 * dispatching to one private builder per kind. Each builder converts the Template into a typed
 * model through TemplateUtil, constructs the view and binds the model's templateData before
 * returning it. The two public entry points share the same dispatch and differ only in what the
 * media view receives. A null result means the kind has no branch here or the conversion returned
 * null, so callers must handle null.
 */
package com.landarix.android.two.viewholder.template

import android.content.Context
import android.view.View

import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.TemplateKind
import com.landarix.android.two.viewholder.template.view.TemplateDescriptiveView
import com.landarix.android.two.viewholder.template.view.TemplateImageCarouselView
import com.landarix.android.two.viewholder.template.view.TemplateKeyValueTableView
import com.landarix.android.two.viewholder.template.view.TemplateMediaView
import com.landarix.android.two.viewholder.template.view.TemplateMultiColumnView
import com.landarix.android.two.viewholder.template.view.TemplateSimpleView
import com.landarix.android.two.viewholder.template.view.TemplateTwoColumnView
import com.landarix.core.model.template.Template
import com.landarix.core.model.template.VerticalTemplateListChild
import com.landarix.core.two.template.TwoTempDescText
import com.landarix.core.two.template.TwoTempImageCarousel
import com.landarix.core.two.template.TwoTempKeyValueTable
import com.landarix.core.two.template.TwoTempMedia
import com.landarix.core.two.template.TwoTempMultiColumnTable
import com.landarix.core.two.template.TwoTempSimpleText
import com.landarix.core.two.template.TwoTempTwoColumnTable

import kotlin.jvm.JvmOverloads

object TemplateFactory {
    /**
     * JvmOverloads lets Java callers omit isLastItem, which then defaults to false for the
     * simple-text view.
     */
    @JvmOverloads
    fun createTemplateView(
        context: Context,
        identity: ResultIdentity,
        template: Template,
        isLastItem: Boolean = false,
    ): View? {
        var view: View? = null
        // Kinds without a branch fall to else and leave view null.
        when (TemplateKind.parse(template.templateName)) {
            TemplateKind.SimpleText -> {
                view = getTemplateSimpleView(context, template, isLastItem)
            }

            TemplateKind.DescriptiveText -> {
                view = getTemplateDescriptiveView(context, template)
            }

            // With no enclosing list here, the media view gets an empty sibling list and index 0.
            TemplateKind.Media -> {
                view = getTemplateMediaView(
                    context,
                    listOf(),
                    0,
                    template,
                    identity,
                )
            }

            TemplateKind.ImageCarousel -> {
                view = getTemplateImageCarouselView(context, template)
            }

            TemplateKind.TwoColumnTable -> {
                view = getTemplateTwoColTableView(context, template)
            }

            TemplateKind.MultiColumnTable -> {
                view = getTemplateMultiColView(context, template)
            }

            TemplateKind.KeyValueTable -> {
                view = getTemplateKeyValueTableView(context, template)
            }

            else -> {}
        }
        return view
    }

    /**
     * Used for a child of a vertical template list. listItems and templateIndex reach only the
     * media view, and isLastItem reaches only the simple-text view. Unlike createTemplateView,
     * isLastItem has no default, so every caller must supply it.
     */
    fun createTemplateViewFromVerticalList(
        context: Context,
        identity: ResultIdentity,
        listItems: List<VerticalTemplateListChild?>,
        templateIndex: Int,
        template: Template,
        isLastItem: Boolean,
    ): View? {
        var view: View? = null
        // Unknown kinds fall to else and return null, just as in createTemplateView.
        when (TemplateKind.parse(template.templateName)) {
            TemplateKind.SimpleText -> {
                view = getTemplateSimpleView(context, template, isLastItem)
            }

            TemplateKind.DescriptiveText -> {
                view = getTemplateDescriptiveView(context, template)
            }

            TemplateKind.Media -> {
                // The media view gets the whole sibling list together with this child's position
                // in it, for example index 2 of a five-item list.
                view = getTemplateMediaView(
                    context,
                    listItems,
                    templateIndex,
                    template,
                    identity,
                )
            }

            TemplateKind.ImageCarousel -> {
                view = getTemplateImageCarouselView(context, template)
            }

            TemplateKind.TwoColumnTable -> {
                view = getTemplateTwoColTableView(context, template)
            }

            TemplateKind.MultiColumnTable -> {
                view = getTemplateMultiColView(context, template)
            }

            TemplateKind.KeyValueTable -> {
                view = getTemplateKeyValueTableView(context, template)
            }

            else -> {}
        }
        return view
    }

    /**
     * Returns null without constructing a view when TemplateUtil cannot build the carousel model
     * from this template.
     */
    private fun getTemplateImageCarouselView(
        context: Context,
        child: Template
    ): View? {
        val t: TwoTempImageCarousel =
                TemplateUtil.createTwoTempImageCarousel(child) ?: return null
        val templateView = TemplateImageCarouselView(context)
        templateView.bindTemplate(t.templateData)
        return templateView
    }

    /**
     * The only builder that takes isLastItem, which it forwards unchanged to bindTemplate.
     */
    private fun getTemplateSimpleView(
        context: Context,
        child: Template,
        isLastItem: Boolean,
    ): View? {
        val simpleText: TwoTempSimpleText =
                TemplateUtil.createTwoTempSimpleText(child) ?: return null
        val templateView = TemplateSimpleView(context)
        templateView.bindTemplate(simpleText.templateData, isLastItem)
        return templateView
    }

    private fun getTemplateDescriptiveView(
        context: Context,
        child: Template
    ): View? {
        // The elvis returns early, so a failed conversion never creates a half-bound view.
        val t: TwoTempDescText = TemplateUtil.createTwoTempDescText(child) ?: return null
        val templateView = TemplateDescriptiveView(context)
        templateView.bindTemplate(t.templateData)
        return templateView
    }

    /**
     * The only builder that takes the result identity and list context, both passed unchanged to
     * bindTemplate. Its two callers differ only in the list and index they pass.
     */
    private fun getTemplateMediaView(
        context: Context,
        listItems: List<VerticalTemplateListChild?>,
        templateIndex: Int,
        child: Template,
        resultIdentity: ResultIdentity,
    ): View? {
        val t: TwoTempMedia = TemplateUtil.createTwoTempMedia(child) ?: return null
        val templateView = TemplateMediaView(context)
        templateView.bindTemplate(listItems, templateIndex, t.templateData, resultIdentity)
        return templateView
    }

    /**
     * Builds the multi-column table view, returning null when TemplateUtil yields no model.
     */
    private fun getTemplateMultiColView(
        context: Context,
        child: Template,
    ): View? {
        val twoTempMultiColumnTable: TwoTempMultiColumnTable =
                TemplateUtil.createTwoTempMultiColumn(child) ?: return null
        val multiColumnView = TemplateMultiColumnView(context)
        multiColumnView.bindTemplate(twoTempMultiColumnTable.templateData)
        return multiColumnView
    }

    /**
     * Builds the key-value table view, returning null when TemplateUtil yields no model.
     */
    private fun getTemplateKeyValueTableView(
        context: Context,
        child: Template
    ): View? {
        val twoTempKeyValueTable: TwoTempKeyValueTable =
                TemplateUtil.createTwoTempKeyValueTable(child) ?: return null
        val keyValueTableView = TemplateKeyValueTableView(context)
        keyValueTableView.bindTemplate(twoTempKeyValueTable.templateData)
        return keyValueTableView
    }

    /**
     * Builds the two-column table view, returning null when TemplateUtil yields no model.
     */
    private fun getTemplateTwoColTableView(
        context: Context,
        child: Template,
    ): View? {
        val twoTempTwoCol: TwoTempTwoColumnTable =
                TemplateUtil.createTwoTempTwoColumn(child) ?: return null
        val twoColumnView = TemplateTwoColumnView(context)
        twoColumnView.bindTemplate(twoTempTwoCol.templateData)
        return twoColumnView
    }
}
