/*
 * Shows a dialog with a searchable list that can be refreshed by swiping down. The list comes from
 * RemoteJsonViewModel, whose filtered list and loading flag are observed only while the view
 * lives. A row tap records the row in selectedItem and hands it to the subclass's setRemoteJson.
 * Done, Cancel and the system cancel path all end in dismiss, and onDismiss reports a cancel only
 * when userCancelled was set on the way. Subclasses supply which id is in use and how a pick is
 * stored.
 */
package com.landarix.android.two.remotejson.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.databinding.ActivityRemoteJsonListBinding
import com.landarix.android.databinding.ItemRemoteJsonBinding
import com.landarix.android.two.remotejson.model.RemoteJson

/**
 * Developer picker over the remote JSON list in Firebase: a searchable list where one row is
 * picked, the row already in use marked. A pick is stored through setRemoteJson at once; Done
 * reports it to the listener, Cancel, Back or Done without a pick report a cancel.
 */
abstract class RemoteJsonBaseDialog : DialogFragment() {

    /**
     * onRemoteJsonDone fires from the Done click before dismissal; onRemoteJsonCancel fires from
     * onDismiss, after every other way out.
     */
    interface SelectionListener {
        fun onRemoteJsonDone(selectedItem: RemoteJson)
        fun onRemoteJsonCancel()
    }

    /**
     * Id of the item in use, from the config; "" when none.
     */
    abstract fun getRemoteId(): String

    /**
     * Stores the picked item as the one in use.
     */
    abstract fun setRemoteJson(item: RemoteJson)

    /**
     * Held only in this instance and not saved with the fragment's state, so a recreated dialog
     * starts with no listener; a null listener silences both callbacks.
     */
    private var selectionListener: SelectionListener? = null
    /**
     * Null until a row is tapped or the row in use is first bound; Done reads it.
     */
    private var selectedItem: RemoteJson? = null
    /**
     * Set by every path that should end in onRemoteJsonCancel and read in onDismiss; a Done with a
     * pick leaves it false.
     */
    private var userCancelled = false

    private var binding: ActivityRemoteJsonListBinding? = null
    /**
     * Lazy, so the provider is built on first use, after the fragment is attached; scoped to this
     * fragment, so the loaded list lives as long as the fragment's view model store.
     */
    private val viewModel: RemoteJsonViewModel by lazy {
        ViewModelProvider(this)[RemoteJsonViewModel::class.java]
    }
    /**
     * Created with the fragment rather than the view, so it outlives a rebuilt view and is
     * attached again in onCreateView.
     */
    private val adapter = RemoteJsonAdapter()

    fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back goes through onCancel, so it is reported like the cancel button.
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = ActivityRemoteJsonListBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener { viewModel.loadInBackground() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting and typing filter the same way; the view model's return value decides
            // whether the search view treats the event as handled.
            override fun onQueryTextSubmit(query: String?): Boolean = viewModel.onQueryTextChange(query)
            override fun onQueryTextChange(newText: String?): Boolean = viewModel.onQueryTextChange(newText)
        })

        binding.remoteJsonDone.setOnClickListener {
            val item = selectedItem
            if (item == null) {
                userCancelled = true
            } else {
                // Reported before dismiss while userCancelled is still false, so onDismiss adds no
                // cancel.
                selectionListener?.onRemoteJsonDone(item)
            }
            dismiss()
        }
        binding.remoteJsonCancel.setOnClickListener {
            // dismiss does not pass through onCancel, so the flag has to be set here by hand.
            userCancelled = true
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before the first load below; repeated calls return early once the app exists.
        RemoteJsonFirebaseUtil.initFirebaseProject(view.context)

        // A null list clears the rows rather than leaving stale ones.
        viewModel.filteredRemoteJsonData.observe(viewLifecycleOwner) { items ->
            adapter.submit(items ?: emptyList())
        }
        // Only true shows the spinner; null counts as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding?.swipeRefresh?.isRefreshing = loading == true
        }
        // The list is read once per dialog; pulling down reads it again.
        if (viewModel.remoteJsonData == null) {
            viewModel.loadInBackground()
        }
    }

    override fun onDestroyView() {
        // The fragment can live on without its view, so the binding is dropped and the fragment
        // holds no destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back and outside taps arrive here first; onDismiss follows and reads the flag.
        userCancelled = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only cancels are reported here; a Done with a pick was already reported from its click
        // listener.
        if (userCancelled) {
            selectionListener?.onRemoteJsonCancel()
        }
    }

    private inner class RemoteJsonAdapter : RecyclerView.Adapter<RemoteJsonVh>() {
        private var items: List<RemoteJson> = emptyList()

        fun submit(newItems: List<RemoteJson>) {
            items = newItems
            // The whole list is refreshed because the filtered list can change in any way and
            // every row's mark depends on selectedItem.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteJsonVh =
            RemoteJsonVh(ItemRemoteJsonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RemoteJsonVh, position: Int) {
            val item = items[position]
            // Once a row is picked, only its id marks a row; before that, the id from getRemoteId
            // does. With getRemoteId returning "b" and rows a, b, c bound in order, a is unmarked,
            // b is marked and adopted as selectedItem, and c is then compared against b.
            val isSelected = selectedItem?.let { it.id == item.id } ?: (item.id == getRemoteId())
            if (isSelected && selectedItem == null) {
                // Adopting the row in use lets Done report it even when the user never taps a row.
                selectedItem = item
            }
            // The current search text goes to the holder together with the title, the description
            // and the mark.
            holder.bind(item.title, item.description, isSelected, viewModel.searchText)
            holder.itemView.setOnClickListener {
                selectedItem = item
                // Stored at once, before Done; a later Cancel still reports a cancel but leaves
                // this stored value in place.
                setRemoteJson(item)
                // Every row is rebound so the old mark clears and the new one shows.
                notifyDataSetChanged()
            }
        }
    }
}
