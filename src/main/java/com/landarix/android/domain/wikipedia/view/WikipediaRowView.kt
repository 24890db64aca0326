/*
 * Shows one row with a Wikipedia model's title and long summary, used by both the condensed card
 * and the list item view holder. bind fills the text and sets a click handler that opens the
 * model's URI. reset clears both texts and removes the handler. Binding null changes nothing, so
 * only a prior reset clears an old row.
 */
package com.landarix.android.domain.wikipedia.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.landarix.android.databinding.TwoWikipediaItemRvBinding
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.android.two.chrome.ViewCustomTabFallback
import com.landarix.core.two.wikipedia.WikipediaModel
import com.miderio.android.utils.view.font.HoundTextView

class WikipediaRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PACKAGE_NAME_WIKIPEDIA = "org.wikipedia"
    }

    val title: HoundTextView
    val summary: HoundTextView

    init {
        // Inflating with attachToRoot true adds the layout's views as children of this
        // RelativeLayout.
        val binding = TwoWikipediaItemRvBinding.inflate(LayoutInflater.from(context), this, true)
        title = binding.tvTitle
        summary = binding.tvSummary
    }

    fun bind(model: WikipediaModel?) {

        if (model == null) {
            return
        }

        title.text = model.title
        summary.text = model.writtenSummaryLong

        setOnClickListener { v ->

            val context = v.context

            // Prefer the Wikipedia app when it is installed, otherwise use a custom tab
            val fallback = ViewCustomTabFallback()
            // The same fallback object serves both paths: it is called directly when the app
            // exists, or otherwise handed to CustomTabsLauncher to use if the custom tab cannot
            // open.
            if (isWikipediaAppInstalled(context)) {
                fallback.openUri(context, Uri.parse(model.uri))
                return@setOnClickListener
            }

            CustomTabsLauncher(context)
                .withFallback(fallback)
                .launch(Uri.parse(model.uri))
        }
    }

    /**
     * Removing the listener means a recycled row cannot open the previous model's link.
     */
    fun reset() {
        title.text = ""
        summary.text = ""
        setOnClickListener(null)
    }

    @SuppressLint("DefaultLocale")
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {

        // Every installed application is scanned on each click, and package names are compared
        // ignoring case.
        return context.packageManager
                .getInstalledApplications(0)
                .any { it.packageName.equals(packageName, ignoreCase = true) }

    }

    @SuppressLint("DefaultLocale")
    private fun isWikipediaAppInstalled(context: Context) = isPackageInstalled(context, PACKAGE_NAME_WIKIPEDIA)
}
