/*
 * Drives a subscription dialog that offers an annual and a weekly plan. For each plan, a SKU state
 * flow and a SKU details flow are combined and mapped to an IapDialogState by activeSkuHandling,
 * which also gets that plan's previous SKU state. The two plan states are merged for the UI, and a
 * loading flag is derived from the annual state plus the billing controller's update sequence.
 * Button handlers read the clicked plan's current state to start a purchase, request a purchase
 * refresh, or send a dismiss request through a one-shot channel.
 */
package com.landarix.android.iap.ui

import android.app.Activity
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.landarix.android.iap.HoundSkuCatalogProvider
import com.landarix.android.two.preferences.ConfigInterProc
import com.miderio.android.iap.BillingController
import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.ErrorReporter
import com.miderio.android.iap.data.SkuDetailsRepository
import com.miderio.android.iap.data.SkuStateRepository
import com.miderio.android.iap.googleplay.GoogleSubsDetails
import com.miderio.android.iap.models.CoreSkuDetails
import com.miderio.android.iap.models.states.BillingFlowResult
import com.miderio.android.iap.models.states.CoreSkuState
import com.miderio.android.iap.processors.TaskSequenceManager
import com.miderio.dogpark.vet.devtools.log.DevLog

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class IapGenAiSubscribeVm(
    private val skuDetailsRepository: SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>,
    private val skuStateRepository: SkuStateRepository<SkuStateRepository.Companion.Criteria>,
    private val billingController: BillingController,
    private val platformCrashReporter: ErrorReporter,
    private val skuProvider: CoreSkuIdProvider
) : ViewModel() {

    companion object {
        private val logTag = IapGenAiSubscribeVm::class.java.simpleName
        private val devLog = DevLog(logTag)
        /**
         * One-shot requests for the UI. DismissAndExit carries the annual plan's state at the
         * moment of dismissal, even when the weekly plan was the one completed.
         */
        sealed class Request {
            data class DismissAndExit(val currentState: IapDialogState) : Request()
        }
    }
    /**
     * A rendezvous channel: send suspends until a collector receives it. receiveAsFlow hands each
     * request to exactly one collector, so a second observer would split requests with the first.
     */
    private val requestChannel = Channel<Request>()
    val requestFlow = requestChannel.receiveAsFlow()

    private val annualSkuStateFlow = skuStateRepository.getFlow(SkuStateRepository
        .Companion.Criteria("com.landarix.subs.gai.annual"))
    private val annualSkuDetailsFlow = skuDetailsRepository.get(SkuDetailsRepository.Companion.Criteria("com.landarix.subs.gai.annual"))

    private val weeklySkuStateFlow = skuStateRepository.getFlow(SkuStateRepository
        .Companion.Criteria("com.landarix.subs.gai.weekly"))
    private val weeklySkuDetailsFlow = skuDetailsRepository.get(SkuDetailsRepository.Companion.Criteria("com.landarix.subs.gai.weekly"))

    /**
     * Previous annual and weekly SKU states. Each is written only inside its own combine lambda,
     * so it lags the current state by one emission.
     */
    private var lastSkuState: CoreSkuState = CoreSkuState.UninitializedCoreSku
    private var lastWeeklySkuState: CoreSkuState = CoreSkuState.UninitializedCoreSku

    /**
     * let binds the old lastSkuState as it before the overwrite, so activeSkuHandling sees the
     * prior state. For example, PendingPaymentPurchasedCoreSku followed by UnpurchasedCoreSku
     * yields ProcessingErrorState. With WhileSubscribed the upstream runs only while something
     * collects, and value stays Indeterminate until the first emission.
     */
    private val activeAnnualStateFlow: StateFlow<IapDialogState> =
        annualSkuStateFlow.combine(annualSkuDetailsFlow) {state, details ->
            lastSkuState.let {
                lastSkuState = state
                activeSkuHandling(details, state, it)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IapDialogState.Indeterminate)


    /**
     * Same mapping for the weekly plan. Here combine is called on the details flow, so the
     * lambda's parameters come in the opposite order to the annual one.
     */
    private val activeWeeklyStateFlow: StateFlow<IapDialogState> =
        weeklySkuDetailsFlow.combine(weeklySkuStateFlow) {details, state ->
            lastWeeklySkuState.let {
                lastWeeklySkuState = state
                activeSkuHandling(details, state, it)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IapDialogState.Indeterminate)

    /**
     * Emissions from both plans are interleaved without a plan tag, so a collector sees whichever
     * plan updated most recently.
     */
    val activeSubsStateFlow: Flow<IapDialogState> = merge(activeWeeklyStateFlow, activeAnnualStateFlow)

    /**
     * True while the annual state is FatalErrorState or Indeterminate, or while the billing update
     * sequence is InProgress. It starts as true. The weekly state does not affect it.
     */
    private val isLoadingFlow = activeAnnualStateFlow.map { it == IapDialogState.FatalErrorState || it == IapDialogState.Indeterminate}
        .combine(billingController.updateSequenceState) { initialState, updateState ->
            initialState || updateState is TaskSequenceManager.UpdateState.InProgress
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    val isLoadingLd = isLoadingFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Maps one SKU state to a dialog state. Unknown or uninitialized states are reported and
     * become fatal. Pending-like states become PaymentPending. Only an acknowledged purchase with
     * Google Play details counts as completed.
     */
    private suspend fun activeSkuHandling(skuDetails: CoreSkuDetails?, skuState: CoreSkuState, prevLocalSkuState: CoreSkuState) : IapDialogState {
        return when (skuState) {
            CoreSkuState.UninitializedCoreSku,
            CoreSkuState.UnknownCoreState,
            CoreSkuState.UnrecognizedPurchasedSku,
            CoreSkuState.UnrecognizedSku -> {
                // The reported message names the specific state that was received.
                val errorString = when (skuState) {
                    CoreSkuState.UninitializedCoreSku -> "Ad Sku Uninitialized"
                    CoreSkuState.UnknownCoreState -> "Ad Sku In Unknown State"
                    CoreSkuState.UnrecognizedPurchasedSku -> "Ad Sku not in Catalog but purchased"
                    CoreSkuState.UnrecognizedSku -> "Ad Sku not in Catalog"
                    else -> "Unexpected error state"
                }
                platformCrashReporter.report(logTag, null, Exception(errorString))
                IapDialogState.FatalErrorState
            }
            CoreSkuState.UnpurchasedCoreSku -> {
                // The SKU state says unpurchased, but there are no details to offer a price from,
                // so the purchase cannot be offered.
                if (skuDetails == null) {
                    platformCrashReporter.report(logTag, null, Exception("Details missing but processing completed"))
                    IapDialogState.FatalErrorState
                }
                else {
                    // A drop back to unpurchased right after a pending, unacknowledged or
                    // failed-validation state signals that processing went wrong, not that the
                    // user never bought.
                    if ((prevLocalSkuState == CoreSkuState.PendingPaymentPurchasedCoreSku
                            || prevLocalSkuState == CoreSkuState.UnacknowledgedPurchasedCoreSku
                                || prevLocalSkuState == CoreSkuState.ValidationFailedCoreSku) ) {
                        IapDialogState.ProcessingErrorState
                    }
                    else {
                        IapDialogState.NotPurchased(skuDetails)
                    }
                }
            }
            CoreSkuState.PendingPaymentPurchasedCoreSku,
            CoreSkuState.UnacknowledgedPurchasedCoreSku,
            CoreSkuState.ValidationFailedCoreSku -> {
                IapDialogState.PaymentPending
            }
            CoreSkuState.PurchasedAndAcknowledgedCoreSku -> {
                // Details that are null or not GoogleSubsDetails yield FatalErrorState even though
                // the purchase is acknowledged. With Google Play details, the subscription is also
                // recorded in ConfigInterProc.
                val googlePlaySkuDetails = (skuDetails as? GoogleSubsDetails)
                if (googlePlaySkuDetails != null) {
                    ConfigInterProc.get().putGenAiSubscriptionId(googlePlaySkuDetails)
                    Log.i(logTag, "Subscribed to ${googlePlaySkuDetails.name}")
                    IapDialogState.PurchaseCompleted
                }
                else {
                    IapDialogState.FatalErrorState
                }
            }
        }
    }

    /**
     * Launched in a coroutine because send on the rendezvous channel suspends until the UI
     * collects it.
     */
    private fun dismissDialog(): Job = viewModelScope.launch {
        requestChannel.send(Request.DismissAndExit(activeAnnualStateFlow.value))
    }

    /**
     * Chooses which plan's state to act on by matching skuId against the catalog SKUs. Any other
     * SKU is reported and the handler returns without doing anything. Because it reads
     * StateFlow.value, it sees Indeterminate if that flow has not been collected yet.
     */
    fun onActionButtonClicked(activity: Activity, skuDetails: CoreSkuDetails) {
        val currentState =
            if (skuDetails.skuId == HoundSkuCatalogProvider.weeklySubsSku.skuId) activeWeeklyStateFlow.value
            else if (skuDetails.skuId == HoundSkuCatalogProvider.yearlySubsSku.skuId) activeAnnualStateFlow.value
            else {
                platformCrashReporter.report(logTag, "unsupported SKU: ${skuDetails.skuId}")
                return
            }
        when(currentState) {
            is IapDialogState.NotPurchased -> onPurchaseClicked(activity, currentState.skuDetails)
            is IapDialogState.PurchaseCompleted -> dismissDialog()
            // In these states the button is expected to be disabled, so a click only reports the
            // event.
            IapDialogState.Indeterminate,
            is IapDialogState.PaymentPending -> {
                platformCrashReporter.report(logTag, "n/a - button should be disabled")
            }
            IapDialogState.FatalErrorState -> {
                platformCrashReporter.report(logTag, "n/a - unrecoverable error")
            }
            // Reports the event and asks the billing controller to refresh purchases, which should
            // move the SKU state flows on from the error.
            IapDialogState.ProcessingErrorState -> {
                platformCrashReporter.report(logTag, "processing error - what do we do next?")
                billingController.requestPurchaseRefresh()
            }
        }
    }

    /**
     * Asks the billing controller to refresh purchases in a coroutine tied to the ViewModel's
     * scope.
     */
    fun onRestorePurchasesClicked() = viewModelScope.launch {
        billingController.requestPurchaseRefresh()
    }

    /**
     * Collects the purchase flow until it completes or the scope is cancelled. Every result branch
     * is empty.
     */
    private fun onPurchaseClicked(activity: Activity, skuDetails: CoreSkuDetails) = viewModelScope.launch {
        val purchaseFlow = billingController.initiatePurchase(
            activity,
            skuDetails
        )
        // Results are only observed; dialog state follows the SKU state flows instead.
        purchaseFlow.collect {
            when(it) {
                BillingFlowResult.Cancelled -> {}
                is BillingFlowResult.Error -> {}
                BillingFlowResult.Launched -> {}
                BillingFlowResult.Processing -> {}
                BillingFlowResult.Starting -> {}
                BillingFlowResult.Completed -> {}
            }
        }
    }
}
