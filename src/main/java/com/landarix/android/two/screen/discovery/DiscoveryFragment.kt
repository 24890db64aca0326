/*
 * Hosts the discovery tab, a vertical list of hint responses fed by a view model and kept in step
 * with whether the carousel is showing this tab. onCreateView builds the list and its visibility
 * observer. onViewCreated then subscribes to the hint LiveData, requests hints only when the
 * adapter holds none, and wires carousel page events. Those events toggle whether the list counts
 * as on screen for the adapter and the observer, and that state controls when hint displays are
 * logged.
 */
package com.landarix.android.two.screen.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.databinding.TwoLayoutDiscoveryFragmentBinding
import com.landarix.android.two.screen.home.CarouselPageChangeVm
import com.landarix.android.two.screen.home.CarouselTab
import com.landarix.android.two.view.rv.RvVisibilityObserver

class DiscoveryFragment : Fragment() {

    companion object {
        fun newInstance(): DiscoveryFragment = DiscoveryFragment()
    }

    private val discoveryAdapter = DiscoveryRecyclerAdapter()
    private val discoveryViewModel: DiscoveryViewModel by lazy {
        DiscoveryViewModel.get(this)
    }
    /**
     * Shared with the activity, so page changes announced by the carousel reach this fragment.
     */
    private val carouselPageChangeVm: CarouselPageChangeVm by activityViewModels()
    /**
     * Assigned in onCreateView; the carousel observers read it, so they are wired in
     * onViewCreated, after it exists.
     */
    private lateinit var discoveryVisibilityObserver: RvVisibilityObserver

    lateinit var binding: TwoLayoutDiscoveryFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = TwoLayoutDiscoveryFragmentBinding.inflate(inflater, container, false)

        binding.discoveryRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = discoveryAdapter
        }

        discoveryVisibilityObserver = RvVisibilityObserver(binding.discoveryRecycler)
        // Tied to the view lifecycle, so the observer follows the fragment's view rather than the
        // fragment itself.
        viewLifecycleOwner.lifecycle.addObserver(discoveryVisibilityObserver)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        discoveryViewModel.discoveryHintsLd.observe(viewLifecycleOwner) { discoveryHints ->
            discoveryAdapter.showHints(discoveryHints)
        }
        // The adapter is a fragment field and outlives the view, so after the view is rebuilt it
        // still holds hints and no new fetch is made.
        if (discoveryAdapter.isEmpty()) {
            discoveryViewModel.fetchAllDiscoveryHints()
        }

        initCarouselPageChangeVm()
    }

    private fun initCarouselPageChangeVm() {
        carouselPageChangeVm.exitingTabLd.observe(viewLifecycleOwner) { exitingTab ->
            if (exitingTab == CarouselTab.Discovery) {
                discoveryAdapter.rvHiddenFromUser()
                discoveryVisibilityObserver.rvHiddenFromUser()
            }
        }
        carouselPageChangeVm.enteringTabLd.observe(viewLifecycleOwner) { enteringTab ->
            if (enteringTab == CarouselTab.Discovery) {
                // The observer returns the visible positions, and the adapter logs a display for
                // each of them.
                discoveryAdapter.rvShownToUser(discoveryVisibilityObserver.rvShownToUser())
            }
        }
        // Obscuring updates only the observer; the adapter's visibility flag keeps whatever the
        // last enter or exit event set.
        carouselPageChangeVm.obscuringTabLd.observe(viewLifecycleOwner) { obscure ->
            if (obscure) {
                discoveryVisibilityObserver.rvHiddenFromUser()
            } else {
                discoveryVisibilityObserver.rvShownToUser()
            }
        }
    }
}
