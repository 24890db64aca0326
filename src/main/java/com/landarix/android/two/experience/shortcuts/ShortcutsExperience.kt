/*
 * Shows the shortcuts as a grid, fetches them through ShortcutsViewModel each time the fragment
 * starts, and opens a tapped shortcut's URI in another activity. fetchShortcuts uses loadingView
 * and viewModel, and both are set in onCreateView, so onCreateView must run before onStart.
 * Results come back through the view model's LiveData. On success the loader is hidden, the list
 * is submitted and the visible cells animate once layout is done. On error the loader stays shown
 * and RetryDelegate later calls fetchShortcuts again. Taps and displays are logged with the
 * variant from the last successful response.
 */
package com.landarix.android.two.experience.shortcuts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.LayoutExperienceShortcutsBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.experience.Experience
import com.landarix.android.two.experience.RetryCallback
import com.landarix.android.two.experience.RetryDelegate
import com.landarix.android.two.experience.shortcuts.model.Shortcut
import com.landarix.android.two.experience.shortcuts.model.Shortcuts
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.search.SearchFlowInfo
import com.miderio.android.components.model.ModelResponse
import com.miderio.android.components.model.ModelResponse.Status
import com.miderio.android.utils.pkg.Packages
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

class ShortcutsExperience : Fragment(), Experience {

    lateinit var shortcutsRecycler: RecyclerView
    lateinit var loadingView: View
    private lateinit var viewModel: ShortcutsViewModel
    private var shortcutsListener: ShortcutsListener? = null
    private var shortcutsVariant: String? = null

    // Set when the page is selected before the fragment has a context
    private val pageFlowPending = AtomicBoolean(false)

    /**
     * A retry goes back through fetchShortcuts, which cancels any other pending retry before it
     * asks the view model again.
     */
    private val retryDelegate = RetryDelegate(object : RetryCallback {
        override fun onRetry() {
            fetchShortcuts()
        }
    })
    /**
     * The adapter is given a cap of MAX_DISPLAYED_SHORTCUTS (12). The click handler reads
     * shortcutsListener and shortcutsVariant when the tap happens, so a tap before the first
     * success logs a null variant.
     */
    private val shortcutsAdapter = ShortcutsAdapter(MAX_DISPLAYED_SHORTCUTS).apply {
        onShortcutClickedListener = object : ShortcutsAdapter.OnShortcutClickedListener {
            override fun onShortcutClicked(shortcut: Shortcut, position: Int) {
                shortcutsListener?.onShortcutClicked()
                ShortcutsLogging.logTap(shortcut.title.toString(), shortcutsVariant, position)

                // Any query parameters already in the action URI are kept, and iconUrl is added
                // after them with the shortcut's image URL.
                val openUri = Uri.parse(shortcut.actionUri)
                        .buildUpon()
                        .appendQueryParameter("iconUrl", shortcut.imageUrl)
                        .build()

                val intent = Intent(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(openUri)

                // The activity starts only if something can handle the intent. Otherwise the
                // listener is still notified and the tap still logged, but nothing opens.
                if (Packages.isIntentAvailable(context, intent)) {
                    startActivity(intent)
                }

                SearchFlowInfo.Event.initWith(Logger.HoundEventGroup.PageName.shortcuts)
            }
        }
    }

    interface ShortcutsListener {
        fun onShortcutClicked()
    }

    override var triggerBtDeviceAddress: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutExperienceShortcutsBinding.inflate(inflater, container, false)

        loadingView = binding.loadingView.root
        shortcutsRecycler = binding.shortcutsRecycler
        // The host gets click callbacks only if it implements ShortcutsListener. Otherwise this is
        // null and the callback is skipped.
        shortcutsListener = context as? ShortcutsListener

        binding.shortcutsRecycler.apply {
            // The grid has four columns. With at most 12 items, a full list fills three rows of
            // four.
            layoutManager = GridLayoutManagerDecorator(context, MAX_GRID_COLUMN_SPAN)
            adapter = shortcutsAdapter
        }

        ViewModelProvider(this).get(ShortcutsViewModel::class.java).apply {
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Statuses other than SUCCESS and ERROR are ignored and the loader is left as it was.
            shortcutsLd.observe(viewLifecycleOwner, Observer { response ->
                when (response?.status) {
                    Status.SUCCESS -> onFetchShortcutsFinished(response)
                    Status.ERROR -> onFetchShortcutsFailed()
                    else -> {}
                }
            })
            // viewModel is assigned only here, and fetchShortcuts depends on it being set.
            viewModel = this
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (pageFlowPending.get()) {
            setupPageFlow()
        }
    }

    override fun onStart() {
        super.onStart()
        // A fetch starts on every start. The view model ignores the call if a fetch is already in
        // flight.
        fetchShortcuts()
    }

    override fun onStop() {
        super.onStop()
        // A pending retry is cancelled so it cannot fire while the fragment is stopped. The next
        // onStart fetches again.
        context?.let {
            retryDelegate.cancelRetry(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shortcutsListener = null
    }

    private fun fetchShortcuts() {
        // With no context the fragment is not attached, so nothing is shown and no fetch starts.
        context?.let {
            Log.i(TAG, "fetchShortcuts: started retrieving in shortcuts.")
            loadingView.show()
            context?.let {
                retryDelegate.cancelRetry(it)
            }
            viewModel.fetchShortcuts()
        }
    }

    private fun onFetchShortcutsFinished(modelResponse: ModelResponse<Shortcuts>) {
        val data = modelResponse.data
        Log.d(TAG, "onFetchShortcutsFinished: finished retrieving shortcuts.")
        shortcutsVariant = data?.variant
        loadingView.gone()

        // If the list is null or empty, the loader is still hidden, but the adapter keeps its
        // previous list and nothing animates.
        if (data?.shortcuts?.isNullOrEmpty() == false) {
            shortcutsAdapter.submitList(data.shortcuts)
            animateShortcutsItems()
        }
    }

    private fun onFetchShortcutsFailed() {
        context?.let {
            Log.w(TAG, "onFetchShortcutsFailed: failed to retrieve shortcuts.")
            // The loader stays visible while the retry is pending.
            loadingView.show()
            context?.let {
                retryDelegate.startRetry(it)
            }
        }
    }

    /**
     * The title comes from the application-wide context and falls back to an empty string when
     * that context is null.
     */
    override val title: String get() = HoundApplication.graph.context?.getString(R.string.experience_title_shortcuts) ?: ""

    /**
     * This can be called before the fragment is attached. In that case setup waits for onAttach.
     */
    override fun onPageSelected() {
        when (context) {
            null -> pageFlowPending.set(true)
            else -> setupPageFlow()
        }
    }

    private fun setupPageFlow() {
        pageFlowPending.set(false)
        PageFlowLogger.setShortcutsExperience(context)
        HoundApplication.graph2.inCarContext.isVisible = false
    }

    private fun animateShortcutsItems() {
        if (shortcutsAdapter.itemCount <= 0) {
            return
        }

        // With no pending adapter updates the item views are already laid out, so they animate
        // now. Otherwise the layout manager's callback starts the animation after the next layout.
        if (!shortcutsRecycler.hasPendingAdapterUpdates()) {
            animateItemsVisible()
            return
        }

        (shortcutsRecycler.layoutManager as GridLayoutManagerDecorator).apply {
            listener = object : GridLayoutManagerDecorator.LayoutCompletedListener {
                override fun onLayoutCompleted() {
                    // The listener is cleared before animating, so one layout pass triggers the
                    // animation only once.
                    listener = null
                    animateItemsVisible()
                }
            }
        }
    }

    /**
     * Only positions that currently have a bound view holder are kept. The index used in
     * animateChildren therefore counts those holders, not adapter positions.
     */
    private fun animateItemsVisible() {
        (0 until shortcutsAdapter.itemCount)
                .map { shortcutsRecycler.findViewHolderForAdapterPosition(it) as? ShortcutsVh }
                .filterNotNull()
                .let {
                    animateChildren(it)
                }
    }

    private fun animateChildren(shortcutItems: List<ShortcutsVh>) {
        shortcutItems.forEachIndexed { index, shortcutsVh ->
            shortcutsVh.animateEntry(index)
            // The index is zero-based here, and ShortcutsLogging adds one before sending it.
            ShortcutsLogging.logDisplay(shortcutsVh.title.text.toString(), shortcutsVariant, index)
        }
    }

    companion object {
        private val TAG = ShortcutsExperience::class.java.simpleName

        private const val MAX_DISPLAYED_SHORTCUTS = 12
        private const val MAX_GRID_COLUMN_SPAN = 4
        private const val MAX_GRID_ROW_SPAN = 3

        @JvmStatic
        fun newInstance() = ShortcutsExperience()
    }
}
