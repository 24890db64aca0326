/*
 * Fragment shown as a sheet layer that lists the user's query history. onCreateView inflates the
 * binding and then wires the list and back button, so the binding must exist before initViews
 * runs. onViewCreated observes the history view model's loaded items, feeding each update into the
 * adapter, and asks it to load from its last checkpoint. The activity-scoped sheet layer view
 * model is used to dismiss this layer or switch to another.
 */
package com.landarix.android.two.screen.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.landarix.android.databinding.TwoFragmentHistoryBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.extensions.tap
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.screen.history.recyclerview.DateDividerDecoration
import com.landarix.android.two.screen.history.recyclerview.HistoryAdapter
import com.landarix.android.two.unilayer.SheetLayer
import com.landarix.android.two.unilayer.SheetLayerType
import com.landarix.android.two.unilayer.SheetLayerVm

class HistoryLayer : Fragment() {

    companion object {
        private val LOG_TAG = HistoryLayer::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
        fun newInstance(): HistoryLayer = HistoryLayer()
    }

    /**
     * Scoped to the activity, so layers in that activity share one instance.
     */
    private val uniLayerVm by activityViewModels<SheetLayerVm>()
    /**
     * Scoped to this fragment, so it lasts only as long as the fragment does.
     */
    private val userHistoryVm by viewModels<UserHistoryVm>()
    lateinit var binding: TwoFragmentHistoryBinding
    /**
     * Lazy, so it is created on first use in initViews; its callback dismisses the current sheet
     * layer.
     */
    private val historyAdapter by lazy {
        HistoryAdapter {
            uniLayerVm.dismiss()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TwoFragmentHistoryBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display.
        PageFlowLogger.setHistory(context)
    }

    private fun initViews() {
        binding.userHistoryRecycler.run {
            adapter = historyAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DateDividerDecoration())
        }

        binding.backButton.apply {
            setOnClickListener {
                // Back switches to the Convo layer rather than dismissing, then logs the tap.
                uniLayerVm.display(SheetLayer(SheetLayerType.Convo))
                Logger.HoundEventGroup.UiElement.navBackButton.tap()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so it stops when the view is destroyed; null values are
        // skipped, and each update replaces the adapter's list with the map's values in iteration
        // order.
        userHistoryVm.loadedItemsLd.observe(viewLifecycleOwner) {
            it?.run {
                historyAdapter.queryEvents = this.queryEvents.values.toList()
            }
        }

        // The callback only logs, and items reach the adapter through the observer above.
        userHistoryVm.loadMoreFromLastCheckpoint {
            Log.d(LOG_TAG, "Loaded history. Will be notified next")
        }
    }
}
