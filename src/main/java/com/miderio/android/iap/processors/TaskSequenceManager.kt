/*
 * Serialises billing updates. Under a mutex, launchUpdate cancels and waits for the previous
 * update, then launches the new one in its own scope and reports it through sequenceState. Each
 * update runs its chains one after another. A chain is a child job of the update and is passed to
 * every task it builds, so a task that cancels it ends only that chain.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.BillingTaskFactory
import com.miderio.android.iap.PlatformBillingClient
import com.miderio.android.iap.models.CorePurchase
import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

/**
 * Runs the billing updates one at a time. A new update replaces (cancels) the one still running.
 *
 * - FullUpdate: refreshes the product details, then the purchases.
 * - PurchaseRefresh: the purchases only.
 * - SinglePurchaseUpdate: processes one purchase that the purchase flow just reported.
 *
 * Purchases are processed as: fetch (subscriptions and one-time purchases separately), keep the
 * processable ones, validate them, and acknowledge each valid one. Each chain has its own job, so
 * a task that ends its chain early (nothing to do) or gives up does not stop the other chain.
 */
class TaskSequenceManager(
    private val taskFactory: BillingTaskFactory,
    private val billingClient: PlatformBillingClient,
    private val processor: RetryTaskProcessor,
    private val devLog: DevLog = DevLog(LOG_TAG)
) {

    sealed class UpdateType {
        object FullUpdate : UpdateType()
        object PurchaseRefresh : UpdateType()
        class SinglePurchaseUpdate(val purchase: CorePurchase) : UpdateType()
    }

    sealed class UpdateState {
        object Idle : UpdateState()
        class InProgress(val updateType: UpdateType) : UpdateState()
    }

    /**
     * SupervisorJob keeps one failed update from cancelling the whole scope, so later updates can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Guards activeJob so that cancelling the old update and starting the new one happen as a
     * single step.
     */
    private val jobMutex = Mutex()
    private var activeJob: Job? = null

    private val _sequenceState = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val sequenceState: StateFlow<UpdateState>
        get() = _sequenceState

    /** Cancels the running update (if any), then starts [updateType]. */
    suspend fun launchUpdate(updateType: UpdateType) {
        jobMutex.withLock {
            // Waiting for the old update to stop means two updates never touch the data stores at
            // the same time. It also means the old update's finally block has set Idle before the
            // new one sets InProgress.
            activeJob?.cancelAndJoin()
            devLog.logI("Launching update ${updateType::class.java.simpleName}")
            val job = scope.launch {
                _sequenceState.value = UpdateState.InProgress(updateType)
                try {
                    when (updateType) {
                        UpdateType.FullUpdate -> {
                            updateSkuDetails()
                            updatePurchases()
                        }
                        UpdateType.PurchaseRefresh -> updatePurchases()
                        is UpdateType.SinglePurchaseUpdate -> runChain { chainJob ->
                            processPurchases(listOf(updateType.purchase), chainJob)
                        }
                    }
                } finally {
                    // In finally so that cancellation also resets the state. The next update
                    // starts only after this one has been joined, so this Idle cannot overwrite
                    // its InProgress.
                    _sequenceState.value = UpdateState.Idle
                }
            }
            activeJob = job
        }
    }

    /** Cancels the running update and waits until it has stopped. */
    suspend fun cancelAndJoinActiveJob() {
        jobMutex.withLock {
            activeJob?.cancelAndJoin()
            // Cleared so that a later call does not join a job that has already finished.
            activeJob = null
        }
    }

    private suspend fun updateSkuDetails() {
        // When billing is unsupported the details are skipped, but a full update still goes on to
        // refresh the purchases.
        if (!billingClient.supportsBilling()) return
        // Separate chains, so a subscription step that ends its chain leaves the one-time details
        // untouched.
        runChain { processor.runTask(taskFactory.getSubscriptionsTask(it)) }
        runChain { processor.runTask(taskFactory.getOneTimeTask(it)) }
    }

    private suspend fun updatePurchases() {
        runChain { chainJob ->
            val task = taskFactory.getPurchaseDetailTask(chainJob)
            processor.runTask(task)
            // Skips processing if the fetch task ended its chain; the fetched list is read only
            // after the task has run.
            if (chainJob.isActive) processPurchases(task.getResult(), chainJob)
        }
        runChain { chainJob ->
            val task = taskFactory.getInAppPurchaseDetailTask(chainJob)
            processor.runTask(task)
            if (chainJob.isActive) processPurchases(task.result, chainJob)
        }
    }

    private suspend fun processPurchases(purchases: List<CorePurchase>, chainJob: Job) {
        val filter = taskFactory.getFilterProcessablePurchasesTask(purchases, chainJob)
        processor.runTask(filter)
        // The filter cancels the chain when no purchase is processable, which stops processing
        // here.
        if (!chainJob.isActive) return

        val validate = taskFactory.getValidatePurchaseTask(filter.processablePurchases, chainJob)
        processor.runTask(validate)
        if (!chainJob.isActive) return

        // Acknowledges one purchase at a time and skips any that are already acknowledged; once
        // the chain is cancelled, the remaining purchases are skipped too.
        validate.validatedPurchases.forEach { purchase ->
            if (!purchase.isAcknowledged && chainJob.isActive) {
                processor.runTask(taskFactory.getAckPurchaseTask(purchase, chainJob))
            }
        }
    }

    /**
     * Runs [block] under a fresh job that its tasks may cancel; that cancellation ends only this
     * chain, while cancelling the update itself still stops it.
     */
    private suspend fun runChain(block: suspend (Job) -> Unit) {
        // Parented to the update's job, so cancelling the update also cancels the chain. The
        // chain's own cancellation, being a CancellationException, does not spread upward to the
        // update.
        val chainJob = Job(coroutineContext[Job])
        try {
            // join() returns normally when only the chain was cancelled, and throws when the
            // update itself was.
            scope.launch(chainJob) { block(chainJob) }.join()
        } finally {
            // A Job() stays active until it is completed, and without this the update's job would
            // wait for it forever.
            chainJob.complete()
        }
    }

    companion object {
        private val LOG_TAG = TaskSequenceManager::class.java.simpleName
    }
}
