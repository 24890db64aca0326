/*
 * Shows a subscription offer screen whose view is inflated from a binding. It sets up a video
 * button and a legal text with a tappable privacy-policy link, and observes a view model built
 * from the application's shared graph. While the view is at least STARTED, two collectors run. One
 * handles dismiss requests. The other turns subscription state into UI: offer setup when not
 * purchased, closing after a purchase, and a store snackbar on fatal errors. The binding is set in
 * onCreateView, and every later method reads it.
 */
package com.landarix.android.iap.ui

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.FragmentEnableGaiBinding
import com.landarix.android.iap.usecase.SetupSubscriptionsUseCase
import com.landarix.android.iap.usecase.ShowLoadingUseCase
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.android.two.usecase.ShowGenAiVideos
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.components.extensions.toUri
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.launch

class IapGenAiSubscribeFrag : Fragment() {

    companion object {
        private val LOG_TAG = IapGenAiSubscribeFrag::class.java.simpleName
        /**
         * Shared by every instance through the companion and handed to ShowLoadingUseCase, so its
         * log lines carry the same tag.
         */
        private val devLog = DevLog(LOG_TAG)

        fun newInstance(): IapGenAiSubscribeFrag {
            return IapGenAiSubscribeFrag()
        }
    }

    /**
     * Assigned in onCreateView. Reading it before that throws, so all view work starts in
     * onViewCreated or later.
     */
    lateinit var binding: FragmentEnableGaiBinding

    internal val setupSubscriptionsUseCase by lazy {
        SetupSubscriptionsUseCase()
    }

    private val showGenAiVideos by lazy {
        ShowGenAiVideos()
    }

    private val showLoadingUseCase by lazy {
        ShowLoadingUseCase(devLog)
    }

    /**
     * Built on first access, which first happens in initViewModel. ViewModelProvider scoped to
     * this fragment returns the same instance after a configuration change, so the factory's
     * dependencies are only used when no instance exists yet.
     */
    internal val viewModel: IapGenAiSubscribeVm by lazy {
        val graph = HoundApplication.graph2
        val factory = IapGenAiSubscribeVmFactory(
            graph.skuDetailsRepository,
            graph.skuStateRepository,
            graph.billingController,
            graph.iapCrashReporter,
            graph.coreSkuIdProvider
        )
        ViewModelProvider(this, factory).get(IapGenAiSubscribeVm::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnableGaiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding.showVideos already exists.
        showGenAiVideos.setClickBehavior(requireContext(), binding.showVideos)
        setupLegalText()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.isLoadingLd.observe(viewLifecycleOwner) { isLoading ->
            showLoadingUseCase.invoke(isLoading, binding)
        }
        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // when the view stops, so dismiss and UI updates never run while the screen is in the
        // background.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.requestFlow.collect { request ->
                    when (request) {
                        is IapGenAiSubscribeVm.Companion.Request.DismissAndExit -> {
                            dismiss()
                            devLog.logD("Finished processing dismiss request.")
                        }
                        else -> {}
                    }
                }
            }
        }


        // This is a separate launch because collect suspends until cancelled. Putting both collect
        // calls in one coroutine would keep the second from ever starting.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.activeSubsStateFlow.collect { state ->
                    devLog.logD(state.toString())
                    when (state) {
                        is IapDialogState.NotPurchased -> {
                            // Runs again on every NotPurchased emission, including after a restart
                            // of collection, with that emission's SKU details.
                            setupSubscriptionsUseCase.invoke(
                                state.skuDetails,
                                binding,
                                requireActivity(),
                                viewModel
                            )
                        }
                        is IapDialogState.PurchaseCompleted -> {
                            dismiss()
                        }
                        is IapDialogState.FatalErrorState -> {
                            // Shows a snackbar pointing the user to the Play Store account page
                            displayStoreError()
                        }
                        else -> {
                            // Any other state only produces a log line and leaves the UI
                            // unchanged.
                            Log.d(LOG_TAG, "Unhandled state: $state")
                        }
                    }
                }
            }
        }
    }

    internal fun displayStoreError() {
        // LENGTH_INDEFINITE keeps the message visible until the action is tapped or the snackbar
        // is dismissed.
        val snackBar = Snackbar.make(
            binding.root,
            requireContext().getString(R.string.iap_update_google_play),
            Snackbar.LENGTH_INDEFINITE
        ).also { snackbar ->
            snackbar.setActionTextColor(
                requireContext().getColorCompat(
                    R.color.action_text_color
                )
            )
            // Tapping opens the account page. With NO_HISTORY, NEW_DOCUMENT and MULTIPLE_TASK, it
            // opens in its own task, which is left once the user navigates away. If toUri yields
            // null, nothing is launched.
            snackbar.setAction(R.string.all_ok) {
                "https://play.google.com/store/account".toUri()?.let { uri ->
                    val intent = Intent(Intent.ACTION_VIEW, uri).also {
                        it.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        )
                    }
                    snackbar.context.startActivity(intent)
                }
            }
        }
        snackBar.show()
    }

    internal fun dismiss() {
        // Closing goes through the activity's back handling, so the same path works for both the
        // request flow and a completed purchase.
        requireActivity().onBackPressed()
    }

    /**
     * Sets the text of the Legal view.
     *
     */
    private fun setupLegalText() {
        val legalTextRaw = requireContext().getText(
            R.string.iap_enable_gai_instruction_subscription
        )
        val text = SpannableStringBuilder(legalTextRaw)

        // Privacy Policy
        val privacyIndex = legalTextRaw.indexOf("privacy policy")
        val spanPrivacy = LegalClickableSpan(
            CustomTabsLauncher(requireContext())
        )
        // 14 is the length of "privacy policy". If the phrase starts at index 40, the span covers
        // 40 to 54. The search is case-sensitive, and when the phrase is absent the index is -1
        // and no link is added.
        if (privacyIndex >= 0) {
            text.setSpan(
                spanPrivacy,
                privacyIndex,
                privacyIndex + 14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.subscriptionsLegal.apply {
            setText(text, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, the TextView does not send taps to the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

private const val STORE_URL = "https://play.google.com/store/account"
