/*
 * Shows the address autocomplete list and reports the chosen prediction to a listener. When the
 * activity is created, it gets the view model, sends prediction results to the adapter and state
 * changes to setState, and starts a new session. doQuery passes typed text on to the view model. A
 * tap on a row reaches onItemSelect with that prediction, and a tap on the background overlay
 * reaches it with null. The listener is held weakly, so the fragment does not keep it alive.
 */
package com.landarix.android.two.autocomplete.address

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.appcommon.address.autocomplete.response.Prediction
import com.landarix.android.two.autocomplete.AutoCompleteFragment
import com.landarix.android.two.autocomplete.AutoCompleteViewModel
import com.miderio.dogpark.treats.extensions.show
import java.lang.ref.WeakReference

class AutoCompleteAddressFragment : AutoCompleteFragment() {

    companion object {
        private val LOG_TAG = AutoCompleteAddressFragment::class.java.simpleName
    }

    private val adapter = AutoCompleteAddressAdapter()
    /**
     * Stays null until onActivityCreated finds an activity, so calls to doQuery and
     * hideSuggestions before then are ignored.
     */
    private var viewModel: AutoCompleteAddressViewModel? = null
    private var weakListener: WeakReference<OnItemSelectListener>? = null

    /**
     * Setting null drops the reference. Reads return null once the listener has been
     * garbage-collected.
     */
    var listener: OnItemSelectListener?
        get() {
            return weakListener?.get()
        }
        set(value) {
            weakListener = value?.let {
                WeakReference(value)
            }
        }

    /**
     * The callback reads listener when the click happens, so a listener set after construction is
     * still reached.
     */
    init {
        adapter.listener = object : AutoCompleteAddressAdapter.OnItemClickListener {
            override fun onClick(prediction: Prediction) {
                listener?.onItemSelect(prediction)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity == null) {
            Log.e(LOG_TAG, "Activity is NULL in onActivityCreated(); bad things to follow")
        } else {
            val viewModel = ViewModelProvider(this).get(AutoCompleteAddressViewModel::class.java)
            viewModel
                .autoCompleteLd
                .observe(
                    viewLifecycleOwner,
                    { result ->
                        if (!isAnimationExiting) {
                            adapter.setPredictions(result?.data)
                        }
                    },
                )
            viewModel
                .autoCompleteStateLd
                .observe(
                    viewLifecycleOwner,
                    {
                        setState(it)
                    },
                )
            // Each activity creation starts a fresh session token for the queries that follow.
            viewModel.startSession()
            this.viewModel = viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundOverlay.show()
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return adapter
    }

    fun doQuery(query: String) {
        viewModel?.fetch(query)
    }

    override fun onBackgroundClicked() {
        // Null tells the listener that the user left the list without choosing an address.
        listener?.onItemSelect(null)
    }

    override fun hideSuggestions() {
        viewModel?.setCurrentState(AutoCompleteViewModel.AutoCompleteState.Closed)
    }

    interface OnItemSelectListener {
        fun onItemSelect(prediction: Prediction?)
    }
}
