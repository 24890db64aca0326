/*
 * Shows a grid of shortcuts filled from ShortcutsViewModel, animates the first rows when the
 * container is shown, and opens a shortcut's action URI on tap. animateShortcutsItems runs after
 * each non-empty result and after showShortcutsContainer. It acts only when containerVisible is
 * set and items exist. When adapter updates are still pending, it waits for the layout-completed
 * callback so that view holders exist.
 */
package com.landarix.android.two.shortcuts

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.landarix.android.app.R
import com.miderio.android.components.model.ModelResponse
import com.miderio.android.components.model.ModelResponse.Status
import com.landarix.android.two.extensions.hide
import com.landarix.android.two.extensions.show
import com.landarix.android.two.shortcuts.GridLayoutManagerDecorator.LayoutCompletedListener
import com.landarix.android.two.shortcuts.ShortcutsAdapter.ShortcutsVh
import com.miderio.android.utils.pkg.Packages

class ShortcutsFragment : Fragment(), ShortcutsAdapter.Callback {
    @BindView(R.id.shortcuts_hub)
    lateinit var scrollView: NestedScrollView

    @BindView(R.id.shortcuts_title)
    lateinit var shortcutsTitle: TextView

    @BindView(R.id.shortcuts_recycler)
    lateinit var shortcutsRecycler: RecyclerView

    /**
     * Set from each successful response and sent with every tap and display log; null until data
     * arrives.
     */
    private var shortcutsVariant: String? = null

    private val shortcutsAdapter = ShortcutsAdapter()

    private var listener: ShortcutsListener? = null

    /**
     * Gates animation: set by showShortcutsContainer, and cleared on hide and when the view is
     * destroyed.
     */
    private var containerVisible: Boolean = false

    interface ShortcutsListener {
        fun onShortcutClicked()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.shortcuts_hub, container, false)
        ButterKnife.bind(this, view)

        shortcutsAdapter.callback = this
        // The grid has SPAN_COUNT columns; the decorator type is needed later for the
        // layout-completed listener in animateShortcutsItems.
        shortcutsRecycler.layoutManager = GridLayoutManagerDecorator(shortcutsRecycler.context, SPAN_COUNT)
        shortcutsRecycler.adapter = shortcutsAdapter
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements ShortcutsListener; otherwise
        // taps are not forwarded.
        if (context is ShortcutsListener) {
            listener = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so the bound views and adapter are ready when results
        // arrive.
        bindToViewModel()
    }

    private fun bindToViewModel() {
        val viewModel = ViewModelProviders.of(this).get(ShortcutsViewModel::class.java)
        viewModel.getShortcutsData().observe(this, Observer<ModelResponse<Shortcuts>> { shortcutsInfoModelResp ->
            if (shortcutsInfoModelResp == null) {
                return@Observer
            }

            when (shortcutsInfoModelResp.status) {
                Status.SUCCESS -> {
                    val model = shortcutsInfoModelResp.data
                    shortcutsVariant = model.variant
                    // An empty list keeps the previous items and skips animation, though the
                    // variant is still updated.
                    if (model.shortcuts.isNotEmpty()) {
                        shortcutsAdapter.submitList(model.shortcuts)
                        animateShortcutsItems()
                    }
                }
                Status.ERROR -> {
                    // do nothing
                }
            }

        })

        viewModel.fetchShortcuts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        containerVisible = false
    }

    override fun onShortcutClicked(shortcut: ShortcutEntry, position: Int) {
        listener?.onShortcutClicked()

        ShortcutsLogging.logTap(shortcut.title.toString(), shortcutsVariant, position)

        val actionUri = Uri.parse(shortcut.actionUri)
        // The shortcut's image URL is appended as iconUrl; for example, an action URI with no
        // query gains ?iconUrl= followed by the encoded image URL.
        val findShortcutUri = actionUri.buildUpon()
                .appendQueryParameter(ICON_URL_PARAM, shortcut.imageUrl)
                .build()
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(findShortcutUri)
        // The activity is started only when something can handle the intent; otherwise a tap only
        // notifies the listener and logs.
        if (Packages.isIntentAvailable(context, intent)) {
            startActivity(intent)
        }
    }

    fun hideShortcutsContainer() {
        containerVisible = false
        // Scrolls back to the top so the next show starts from the first row.
        scrollView.scrollTo(0, 0)
        hide(shortcutsTitle)
        hide(shortcutsRecycler)
    }

    fun showShortcutsContainer() {
        containerVisible = true
        show(shortcutsTitle)
        // The recycler stays hidden until animateShortcutsItems shows it, which requires items to
        // be present.
        animateShortcutsItems()
    }

    private fun animateShortcutsItems() {
        if (!containerVisible) {
            return
        }

        if (shortcutsAdapter.itemCount <= 0) {
            return
        }

        if (shortcutsRecycler.hasPendingAdapterUpdates()) {
            // if there are queued updates, then our viewholders will not be available
            // wait until the layout is complete to do our animations
            val lm = shortcutsRecycler.layoutManager as GridLayoutManagerDecorator
            lm.setListener(object : LayoutCompletedListener {
                override fun onLayoutCompleted() {
                    // The listener is cleared first so this callback runs once, not on every later
                    // layout.
                    lm.setListener(null)
                    // view holders are now available, so animate
                    show(shortcutsRecycler)
                    animateItemsVisible()
                }
            })
        } else {
            show(shortcutsRecycler)
            animateItemsVisible()
        }
    }

    private fun animateItemsVisible() {
        val list = mutableListOf<ShortcutsVh>()
        // At most three rows are animated: with SPAN_COUNT 4 that is 12 items, or fewer if the
        // adapter holds fewer.
        val animCount = Math.min(SPAN_COUNT * 3, shortcutsAdapter.itemCount)
        for (i in 0 until animCount) {
            // our items are homogenous, so it should be safe to get their view holders directly
            val vh = shortcutsRecycler.findViewHolderForAdapterPosition(i)
                    ?: continue
            list.add(vh as ShortcutsVh)
        }

        animateChildren(list)
    }

    private fun animateChildren(shortcutItems: List<ShortcutsVh>) {
        // The index within this filtered list, not the adapter position, is passed to animateScale
        // and logged, so a skipped holder shifts later indexes down.
        for ((position, vh) in shortcutItems.withIndex()) {
            vh.animateScale(position)
            vh.animateText()
            ShortcutsLogging.logDisplay(vh.title.text.toString(), shortcutsVariant, position)
        }
    }

    companion object {
        const val SHORTCUTS_TAG = "SHORTCUTS_TAG"

        private const val SPAN_COUNT = 4

        private const val ICON_URL_PARAM = "iconUrl"

        @JvmStatic
        fun newInstance(): ShortcutsFragment {
            return ShortcutsFragment()
        }
    }
}
