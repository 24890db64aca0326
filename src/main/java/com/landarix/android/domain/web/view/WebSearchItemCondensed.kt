/*
 * Shows one web page result in condensed form: an optional thumbnail, title, display URL, snippet
 * and a horizontal row of deep links. The constructor inflates the layout into this view and keeps
 * its child views. bind fills them from a WebPage and sets click handlers that open a link and
 * ping its ping URL. bind never hides views or removes deep-link items itself, so it relies on
 * reset having been called first to hide the thumbnail and deep-link row and to empty the
 * container.
 */
package com.landarix.android.domain.web.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.landarix.android.R
import com.landarix.android.appcommon.image.GlideApp
import com.landarix.android.databinding.TwoWebItemWebpageBinding
import com.landarix.android.domain.web.viewholder.WebUtils
import com.landarix.android.two.extensions.clear
import com.landarix.core.model.nugget.web.DeepLink
import com.landarix.core.model.nugget.web.WebPage
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.utils.view.ViewUtil
import com.miderio.android.utils.view.font.HoundTextView
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class WebSearchItemCondensed : RelativeLayout {
    val thumbnail: ImageView
    val title: TextView
    private val displayUrl: TextView
    private val snippet: TextView
    private val deepLinkScrollView: HorizontalScrollView
    private val deepLinkContainer: LinearLayout

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defAttrs: Int = 0,
    ) : super(context, attrs, defAttrs) {
        val freeSpacing = context.resources.getDimension(R.dimen.two_margin_16).toInt()

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

        val binding = TwoWebItemWebpageBinding.inflate(LayoutInflater.from(context), this)

        binding.root.apply {
            // Unlike the news row, only the bottom edge gets spacing.
            setPadding(0, 0, 0, freeSpacing)
            setBackgroundResource(outValue.resourceId)
        }

        thumbnail = binding.ivThumbnail
        title = binding.tvName
        displayUrl = binding.tvDisplayUrl
        snippet = binding.tvSnippet
        deepLinkScrollView = binding.deepLinkScrollview
        deepLinkContainer = binding.deepLinkContainer
    }

    fun reset() {
        Glide.with(thumbnail.context).clear(thumbnail)
        thumbnail.gone()
        title.clear()
        displayUrl.clear()
        snippet.clear()
        deepLinkScrollView.gone()
        // Removing the child views matters because bindDeepLinks appends to the container rather
        // than replacing its contents.
        deepLinkContainer.removeAllViews()
        deepLinkContainer.gone()
        setOnClickListener(null)
    }

    fun bind(webPage: WebPage, showThumbnail: Boolean) {
        bindThumbnail(webPage, showThumbnail)

        ViewUtil.setTextViewText(title, webPage.name)

        ViewUtil.setTextViewText(displayUrl, webPage.link.displayUrl)

        ViewUtil.setTextViewText(
            snippet,
            webPage.description
        )

        // The page link is used without a null check; a tap opens it and then pings its ping URL.
        setOnClickListener {
            webPage.link.let {
                WebUtils.launchBingUri(context, it.url)

                WebUtils.ping(it.pingUrl)
            }
        }

        bindDeepLinks(webPage.deepLinks)
    }

    private fun bindThumbnail(webPage: WebPage, showThumbnail: Boolean) {
        when {
            showThumbnail -> {
                // When showThumbnail is true, the view is shown even if thumbnailUrl is null, and
                // in that case no load starts.
                webPage.thumbnailUrl?.let {
                    GlideApp.with(context)
                        .load(it)
                        .placeholder(R.drawable.ic_placeholder_default)
                        .into(thumbnail)
                }

                thumbnail.show()
            }
            else -> thumbnail.gone()
        }
    }

    private fun bindDeepLinks(deepLinks: List<DeepLink>?) {
        // A null or empty list leaves the deep-link row as reset left it, hidden.
        if(deepLinks.isNullOrEmpty()) { return }

        deepLinkScrollView.show()
        deepLinkContainer.show()

        val itemLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // createDeepLinkItem applies this value per side, so adjacent links end up twice this
        // distance apart.
        val deepLinkPaddingStart = context.resources.getDimension(R.dimen.two_margin_8).toInt()

        deepLinks.forEachIndexed { index, deepLink ->
            val item = createDeepLinkItem(context, index, deepLinks.size, deepLinkPaddingStart, deepLink)
            deepLinkContainer.addView(item, itemLayoutParams)
        }
    }

    private fun createDeepLinkItem(context: Context, position: Int, dataSize: Int, padding: Int, deepLink: DeepLink): View {
        // The outer edges of the row get no padding. With three links and padding p, the items get
        // (0,p), (p,p) and (p,0), and a single link gets (0,0).
        val paddingStart = if(position == 0) 0 else padding
        val paddingEnd = if(position == dataSize - 1) 0 else padding

        val item = HoundTextView(context).apply {
            text = deepLink.name
            setPadding(paddingStart, 0, paddingEnd, 0)
            setTextAppearance(R.style.Subtitle2)
            setTextColor(context.getColorCompat(R.color.action_text_color))
            // Each link opens its own URL and pings its own ping URL, separately from the row's
            // click handler.
            setOnClickListener {
                WebUtils.launchBingUri(context, deepLink.link.url)
                WebUtils.ping(deepLink.link.pingUrl)
            }
        }

        return item
    }
}
