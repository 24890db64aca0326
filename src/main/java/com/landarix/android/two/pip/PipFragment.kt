/*
 * Shows a picture-in-picture search screen. It inflates a view binding, points a SimpleSearchHost
 * at the search view model's callback, and observes that model's LiveData. While a search runs,
 * the tagline is hidden and the icon takes the active size. Successful live results go to a
 * processor view model with their timestamps. The host is registered only between onStart and
 * onStop.
 */
package com.landarix.android.two.pip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.FragmentPipBinding
import com.landarix.android.two.convo.viewmodel.ConvoSdkResult
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.feed.processor.FeedIdentityIssuer
import com.landarix.android.two.search.host.SimpleSearchHost
import com.miderio.android.components.extensions.getDimenPxSize
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class PipFragment : Fragment() {

    companion object {
        fun newInstance() = PipFragment()
    }

    /**
     * Read from the application graph when the fragment is constructed and handed to the search
     * view model factory.
     */
    private val convoDirector = HoundApplication.graph2.convoDirector
    private val searchHost = SimpleSearchHost()

    /**
     * Assigned in onCreateView; the observers set up in initSearchVm read it, so they must not run
     * before the view exists.
     */
    lateinit var binding: FragmentPipBinding

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val pipSearchVm: PipSearchVm by viewModels {
        PipSearchVmFactory(convoDirector)
    }

    /**
     * Built lazily, so it is first created when a successful live result arrives; each build gets
     * a new FeedIdentityIssuer plus resolvers and the alert repo from the application graph.
     */
    private val pipProcessorVm by viewModels<PipProcessorVm> {
        val issuer = FeedIdentityIssuer()
        val convoItemResponseResolver = HoundApplication.graph2.convoItemResponseResolver
        val alertResolver = HoundApplication.graph2.alertResolver
        val alertRepo = HoundApplication.graph2.alertRepo
        val convoAnnexResolver = HoundApplication.graph2.convoAnnexResolver
        PipProcessorVmFactory(
            issuer,
            convoItemResponseResolver,
            alertResolver,
            alertRepo,
            convoAnnexResolver
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers bind to viewLifecycleOwner, so they stop delivering once this view is
        // destroyed.
        initSearchVm()
    }

    private fun initSearchVm() {
        pipSearchVm.let { vm ->
            searchHost.callback = vm.searchHostCallback
            vm.searchInProgressLd.observe(
                viewLifecycleOwner
            ) {
                val context = binding.tagline.context
                // One dimension sets both width and height, so the icon stays square; for example,
                // true hides the tagline and applies pip_icon_size_active to both.
                val iconSize: Int
                if (it) {
                    binding.tagline.gone()
                    iconSize = R.dimen.pip_icon_size_active
                } else {
                    binding.tagline.show()
                    iconSize = R.dimen.pip_icon_size_inactive
                }
                binding.icon.let { iv ->
                    iv.layoutParams = iv.layoutParams.apply {
                        width = context.getDimenPxSize(iconSize)
                        height = context.getDimenPxSize(iconSize)
                    }
                }
            }

            // Failures and any other result types are ignored.
            vm.searchResultLd.observe(viewLifecycleOwner) { result ->
                if (result is ConvoSdkResult.Success) {
                    // Positional destructuring: the third and fourth components are bound as
                    // queryTimestamp and processingTimestamp, and processLiveSearch takes them in
                    // reverse order, processingTimestamp first.
                    val (houndifyResult, kind, queryTimestamp, processingTimestamp) = result
                    when (kind) {
                        // Only Live results are processed; every other kind falls into the empty
                        // branch.
                        SearchItemKind.Live ->
                            pipProcessorVm.processLiveSearch(
                                context,
                                houndifyResult,
                                processingTimestamp,
                                queryTimestamp
                            )
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterAsHost in onStop, so the host receives searches only while the
        // fragment is started.
        searchHost.registerAsHost()
    }

    override fun onStop() {
        super.onStop()
        searchHost.unregisterAsHost()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the logger is set back to PiP each time the fragment returns to
        // the foreground.
        PageFlowLogger.setPip(context)
    }
}
