/*
 * Connects a platform billing client to a task sequence manager and turns billing events into
 * update jobs and purchase results. On construction it registers a purchase listener and, if
 * billing is supported, collects the client's state flow. CONNECTED resets the failure count and
 * launches a full update. DISCONNECTED cancels the active update, waits a backoff delay and
 * reconnects. A purchase shares one state flow that listener callbacks feed until a terminal
 * result clears it.
 */
package com.miderio.android.iap

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.CoreSkuDetails
import com.miderio.android.iap.models.states.BillingFlowResult
import com.miderio.android.iap.models.states.PlatformBillingState
import com.miderio.android.iap.processors.TaskSequenceManager
import com.miderio.dogpark.vet.devtools.log.DevLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BillingController
(
    val billingClient : PlatformBillingClient,
    private val taskSequenceManager: TaskSequenceManager,
    private val errorReporter: ErrorReporter,
    private val devLog: DevLog = DevLog(LOG_TAG)
) {

    // SupervisorJob keeps one failing child coroutine from cancelling this scope, so the state
    // collector and other launched updates keep running.
    val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val updateSequenceState get() = taskSequenceManager.sequenceState

    // Counts reconnect attempts since the last CONNECTED state; performReconnect reads it before
    // it is incremented, so the first reconnect uses a count of 0.
    private var connectionFailures = 0

    // Non-null only while a purchase flow is running; initiatePurchase creates it under a lock and
    // notifyPurchaseFlowResult clears it on a terminal result.
    private var purchaseResultFlow : MutableStateFlow<BillingFlowResult>? = null

    private fun collectBillingState() {
        // When billing is unsupported nothing collects the state, so this controller never
        // launches updates or reconnects from state changes.
        if (billingClient.supportsBilling()) {
            with(defaultScope) {
                billingClient.billingClientState
                    .onEach { state ->
                        processBillingStateUpdate(state)
                    }.launchIn(this)
            }
        }
    }

    private suspend fun processBillingStateUpdate(state: PlatformBillingState) {
        when (state) {
            PlatformBillingState.UNSUPPORTED ->
                devLog.logW("IAP billing is not supported for this client")
            PlatformBillingState.CONNECTING ->
                devLog.logI("Platform billing client connecting...")
            PlatformBillingState.CONNECTED -> {
                devLog.logI("Platform billing client connected - launching update")
                connectionFailures = 0
                taskSequenceManager.launchUpdate(TaskSequenceManager.UpdateType.FullUpdate)
            }
            PlatformBillingState.DISCONNECTED -> {
                devLog.logW("Platform billing client disconnected - awaiting completion")
                // Runs in its own coroutine so the collector is not blocked by the join and the
                // backoff delay and can still receive later states.
                defaultScope.launch {
                    taskSequenceManager.cancelAndJoinActiveJob()

                    devLog.logI("Triggering reconnect")
                    performReconnect()
                    // Incremented after the reconnect call so each further disconnect gets a
                    // longer delay, until CONNECTED resets the count.
                    connectionFailures++
                }
            }

            PlatformBillingState.UNINITIALIZED -> {
                //no op
            }
        }
    }


    fun connectClient() {
        devLog.logI("App requested startup connection for billing client")
        defaultScope.launch {
            billingClient.connect()
        }
    }

    fun requestPurchaseRefresh() {
        devLog.logI("App requested Refresh connection for billing client")
        defaultScope.launch {
            taskSequenceManager.launchUpdate(TaskSequenceManager.UpdateType.PurchaseRefresh)
        }
    }

    private suspend fun performReconnect() {
        // The delay comes from the failure count, with a 4000 ms base and a 300000 ms cap passed
        // in.
        val reconnectMillis = com.miderio.android.iap.Util.getFallbackRetryTime(connectionFailures, RECONNECT_TIME_MILLIS, MAX_RECONNECT_TIME_MILLIS)
        devLog.logI("Reconnect scheduled in ${reconnectMillis}")


        delay(reconnectMillis)

        connectClient()
    }

    fun initiatePurchase(activity : Activity, skuDetails: CoreSkuDetails?) : StateFlow<BillingFlowResult>  {
        devLog.logI("App initiated purchase flow for ${skuDetails?.skuId}")
        // The lock makes concurrent callers see one flow: if a purchase is already in progress,
        // the existing flow is returned and no second purchase flow is started.
        return synchronized(this) {
            purchaseResultFlow ?: MutableStateFlow<BillingFlowResult>(BillingFlowResult.Starting).also {
                purchaseResultFlow = it

                if (skuDetails != null) {
                    val purchaseResult = billingClient.initiatePurchaseFlow(
                        activity,
                        skuDetails
                    )
                    notifyPurchaseFlowResult(purchaseResult)
                } else {
                    // A null skuDetails never reaches the billing client; the caller gets an Error
                    // result on the new flow instead.
                    notifyPurchaseFlowResult(BillingFlowResult.Error("Sku details not found for $skuDetails"))
                }
            }
        }
    }

    // Emits from a coroutine, so callers receive the flow before the result appears in it;
    // clearing only after a terminal result lets the next initiatePurchase start a fresh flow.
    private fun notifyPurchaseFlowResult(result : BillingFlowResult) {
        defaultScope.launch {
            purchaseResultFlow?.also {
                it.emit(result)
            }

            if (result.terminal) {
                purchaseResultFlow = null
            }
        }

    }

    /**
     * Listener for new, cancelled and failed purchases reported by the billing client
     */
    private val purchaseUpdateListener = object :
        CorePurchaseListener {
        // Completed is reported at once while the single-purchase update runs on its own, so the
        // flow does not wait for purchase processing.
        override fun onNewPurchase(purchase: CorePurchase) {
            devLog.logI("received new purchase, launching single purchase update")
            defaultScope.launch {
                taskSequenceManager.launchUpdate(TaskSequenceManager.UpdateType.SinglePurchaseUpdate(purchase))
            }
            notifyPurchaseFlowResult(BillingFlowResult.Completed)
        }

        override fun onPurchaseCancelled() {
            devLog.logW("purchase flow cancelled")

            notifyPurchaseFlowResult(BillingFlowResult.Cancelled)
        }

        override fun onPurchaseError(errorMsg: String) {
            errorReporter.report(LOG_TAG, errorMsg, null)
            devLog.logE(errorMsg)
            notifyPurchaseFlowResult((BillingFlowResult.Error(errorMsg)))
        }
    }


    // On resume, purchases are refreshed only when connected and no purchase screen is open, so
    // returning from the purchase UI does not start a refresh over it.
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            devLog.logI("onResume")
            //refresh purchase updates
            if (billingClient.billingClientState.value == PlatformBillingState.CONNECTED &&
                !billingClient.purchaseUxInProgress.value
            ) {
                Log.d(LOG_TAG, "Launching purchase refresh")
                defaultScope.launch {
                    taskSequenceManager.launchUpdate(TaskSequenceManager.UpdateType.PurchaseRefresh)
                }
            }
        }
    }

    init {
        // The listener is set before state collection starts; it is declared above this block, so
        // it is already initialized here.
        billingClient.corePurchaseUpdateListener = purchaseUpdateListener
        collectBillingState()
    }

    companion object {

        //connection retry settings
        private const val RECONNECT_TIME_MILLIS = 4000L
        private val MAX_RECONNECT_TIME_MILLIS = TimeUnit.MINUTES.toMillis(5)

        private val LOG_TAG = BillingController::class.java.simpleName
    }

}
