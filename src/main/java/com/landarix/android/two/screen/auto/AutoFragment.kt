/*
 * Hosts a conversation screen: a vertical RecyclerView backed by an AutoRecyclerAdapter, which is
 * also registered with ConvoRenderer as the conversation screen controls. An activity-scoped
 * AutoSearchViewModel supplies queries and results through two LiveData streams. Queries are
 * rendered straight onto the adapter, while successful results go through a ResultProcessor with
 * an AutoIdentityIssuer inside the fragment's lifecycle scope. The SimpleSearchHost forwards to
 * the view model and is registered only between onStart and onStop. The toolbar menu opens dev
 * settings or a text search.
 */
package com.landarix.android.two.screen.auto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R
import com.landarix.android.appcommon.activity.ActivityTextSearch
import com.landarix.android.appcommon.search.TextSearchPlan
import com.landarix.android.databinding.TwoFragmentAutoBinding
import com.landarix.android.two.alert.repo.AlertRepo
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.convo.viewmodel.ConvoSdkQuery
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.dev.settings.ActivityDevSettings
import com.landarix.android.two.permission.PermissionFragment
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.host.SimpleSearchHost
import com.landarix.android.two.search.plan.showHoundifySearchStartError
import com.landarix.android.two.search.processor.IdentityIssuer
import com.landarix.android.two.search.processor.ResultProcessor
import com.landarix.android.two.search.processor.instruction.InstructionComponents

import kotlinx.coroutines.launch

class AutoFragment : PermissionFragment() {

    /**
     * Created in onCreate rather than onCreateView, so the same adapter and whatever it holds
     * survive view recreation and are reattached to each new RecyclerView.
     */
    private lateinit var adapter: AutoRecyclerAdapter
    private lateinit var toolbar: Toolbar

    /**
     * Its callback is pointed at the view model in onCreate, and it is registered with the host
     * only while the fragment is started.
     */
    private var simpleSearchHost = SimpleSearchHost()
    private lateinit var autoViewModel: AutoSearchViewModel

    /**
     * Scopes view models to the hosting activity, so the AutoSearchViewModel is shared with that
     * activity's other users and outlives this fragment; returns null while detached.
     */
    private fun getViewModelProvider(): ViewModelProvider? {
        return activity?.let {
            ViewModelProvider(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        adapter = AutoRecyclerAdapter()

        // Registers the adapter before any view exists, so rendering calls reach it even while no
        // RecyclerView is attached.
        ConvoRenderer.get().setConvoScreenControls(adapter)

        initViewModel()

        // Relies on initViewModel having assigned autoViewModel, which happens only when an
        // activity is attached; otherwise this lateinit read throws.
        simpleSearchHost.callback = autoViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TwoFragmentAutoBinding.inflate(inflater, container, false)

        toolbar = binding.toolbar
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@AutoFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@AutoFragment.adapter
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.two_auto_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Returning true marks an item handled; unknown items return false so other handlers
            // may take them.
            item.itemId == R.id.settings_menu -> {
                startActivity(ActivityDevSettings.makeIntent(requireContext()))
                return true
            }

            item.itemId == R.id.text_search_menu -> {
                ActivityTextSearch.startForResult(activity, 7, "",
                    TextSearchPlan.MANUAL
                )
                return true
            }

            else -> return false
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregisterAsHost in onStop so the host is registered only while the fragment
        // is started.
        simpleSearchHost.registerAsHost()
    }

    override fun onStop() {
        super.onStop()
        simpleSearchHost.unregisterAsHost()
    }

    private fun initViewModel() {
        getViewModelProvider()?.let { provider ->
            val autoViewModel = provider.get(AutoSearchViewModel::class.java)

            // Observes with the fragment as lifecycle owner, so updates arrive only while it is
            // started. Text queries are rendered with 1 and FinalTranscription with 2. Any other
            // query kind renders nothing, and nothing renders if components has no controls.
            autoViewModel.houndifyQueryLd.observe(this) { houndifyQueryData ->
                components.convoScreenControls?.apply {
                    if (houndifyQueryData is ConvoSdkQuery.Text) {
                        renderLiveFinalTranscription(houndifyQueryData.queryStartTimestamp, houndifyQueryData.houndifyQuery,
                                1)
                    } else if (houndifyQueryData is ConvoSdkQuery.FinalTranscription) {
                        renderLiveFinalTranscription(houndifyQueryData.queryStartTimestamp, houndifyQueryData.houndifyQuery,
                                2)
                    }
                }
            }

            // Each result type takes its own path: Success is processed, Aborted is dropped, Error
            // is shown as an alert with no details, and ExitToChat passes its pending result id to
            // navControls, doing nothing when navControls is null.
            autoViewModel.searchResultLd.observe(this) { result ->
                when (result) {
                    is ConvoSdkResult.Success -> {
                        startHoundifyResultProcessing(result, AutoIdentityIssuer())
                    }
                    ConvoSdkResult.Aborted -> {
                        // don't process, ignore
                    }
                    is ConvoSdkResult.Error -> {
                        showHoundifySearchStartError(
                            result.planErrorCode, details = null,
                            alertRepo = components.alertRepo
                        )
                    }
                    is ConvoSdkResult.ExitToChat -> {
                        ConvoRenderer.get().navControls?.goToChat(result.pendingResultUuid)
                    }
                }
            }

            // Assigned only after both observers are attached; with no activity none of this runs
            // and the field stays uninitialised.
            this.autoViewModel = autoViewModel
        }
    }

    private fun startHoundifyResultProcessing(convoSdkResult: ConvoSdkResult.Success, identityIssuer: IdentityIssuer) {
        // A new processor is built for each result and wired to the adapter through components;
        // its final argument is null.
        val processor = ResultProcessor(
            identityIssuer,
            ConvoResponseResolver.get(),
            components.convoScreenControls,
            AlertResolver.get(),
            components.alertRepo,
            ConvoAnnexerResolver.get(),
            null
        )
        val houndifyResult = convoSdkResult.houndifyResult
        val searchTimestamp = convoSdkResult.processingTimestamp
        // lifecycleScope cancels this work when the fragment is destroyed, so processing may stop
        // before it finishes.
        lifecycleScope.launch {
            convoSdkResult.searchKind.let { kind ->
                when (kind) {
                    SearchItemKind.Live -> {
                        // Live results need a Context; if the fragment is detached, context is
                        // null and the result is skipped. Both the processing and query timestamps
                        // are passed, and no auto-listen callback is given.
                        context?.let { context ->
                            processor.processAsLive(
                                context,
                                houndifyResult,
                                searchTimestamp,
                                convoSdkResult.queryTimestamp,
                                autoListenCallback = null
                            )
                        }
                    }
                    SearchItemKind.Amendment, SearchItemKind.Historical -> {
                        // Amendment and Historical results share one path that uses only the
                        // processing timestamp.
                        processor.processAsHistorical(houndifyResult, searchTimestamp)
                    }
                }
            }
        }
    }

    /**
     * Built at construction. alertRepo falls back to the InstructionComponents default getter, and
     * convoScreenControls reads the lateinit adapter on each access, so it is valid only after
     * onCreate.
     */
    private val components = object : InstructionComponents {
        override val alertRepo: AlertRepo?
            get() = super.alertRepo
        override val convoScreenControls: ConvoScreenControls?
            get() = adapter
    }

    companion object {
        /**
         * The arguments bundle is empty, and nothing in this fragment reads arguments.
         */
        fun newInstance(): AutoFragment {
            val bundle = Bundle()
            val fragment = AutoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
