/*
 * Sets out the contract a store-specific billing client fills in: connection state, product-detail
 * and active-purchase queries, acknowledgement, and launching purchase flows. connect() is the one
 * concrete flow. Under a mutex it checks shouldConnect() and moves the state to CONNECTING. It
 * then launches performConnect() on a background scope, so it returns before the connection is
 * made. Subclasses own both state flows and report changes through updateBillingClientState().
 */
package com.miderio.android.iap

import android.app.Activity
import com.miderio.android.iap.errors.PurchaseProcessingException
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.CoreSkuDetails
import com.miderio.android.iap.models.CoreSkuKey
import com.miderio.android.iap.models.states.BillingFlowResult
import com.miderio.android.iap.models.states.PlatformBillingState
import com.miderio.dogpark.fetch.RepositoryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class PlatformBillingClient(
    val validationHandler: PurchaseValidationHandler,
) {
    /**
     * SupervisorJob keeps one failed child, such as a failed performConnect(), from cancelling the
     * scope, so later connect() calls can still launch work.
     */
    protected val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Serialises the check-then-set in connect(), so two concurrent callers cannot both see
     * DISCONNECTED and both start a connection.
     */
    private val connectionMutex = Mutex()
    var corePurchaseUpdateListener: CorePurchaseListener? = null
    abstract val billingClientState: StateFlow<PlatformBillingState>
    abstract val purchaseUxInProgress: StateFlow<Boolean>

    abstract fun supportsBilling(): Boolean

    /**
     * CONNECTING gives false so an attempt already under way is not doubled. UNSUPPORTED never
     * reconnects. Because this when is an expression without else, any new state must be listed
     * here before the code compiles.
     */
    fun shouldConnect(): Boolean = when (billingClientState.value as PlatformBillingState) {
        PlatformBillingState.CONNECTED,
        PlatformBillingState.UNSUPPORTED,
        PlatformBillingState.CONNECTING,
        -> false

        PlatformBillingState.UNINITIALIZED,
        PlatformBillingState.DISCONNECTED,
        -> true
    }

    suspend fun connect() {
        connectionMutex.withLock {
            if (shouldConnect()) {
                // The state is set inside the lock, so the next caller to get the lock sees
                // CONNECTING and skips.
                updateBillingClientState(PlatformBillingState.CONNECTING)
                // performConnect() runs outside the lock and must move the state on from
                // CONNECTING itself. Otherwise shouldConnect() stays false and connect() never
                // retries.
                defaultScope.launch { performConnect() }
            }
        }
    }

    protected abstract suspend fun performConnect()
    protected abstract fun updateBillingClientState(newState: PlatformBillingState)

    abstract suspend fun acknowledgePurchase(
        catalogInventory: List<CoreSkuKey>,
        purchase: CorePurchase,
    ): RepositoryResponse<Any?, PurchaseProcessingException>

    abstract suspend fun getConsumableIAPSkuDetails(
        skuCatalog: List<CoreSkuKey>,
    ): RepositoryResponse<List<CoreSkuDetails>, Exception>

    abstract suspend fun getSubscriptionSkuDetails(
        skuCatalog: List<CoreSkuKey>,
    ): RepositoryResponse<List<CoreSkuDetails>, Exception>

    abstract suspend fun getOneTimeSkuDetails(
        skuCatalog: List<CoreSkuKey>,
    ): RepositoryResponse<List<CoreSkuDetails>, Exception>

    abstract suspend fun getActiveConsumablePurchases(
        skuCatalog: List<CoreSkuKey>,
    ): RepositoryResponse<List<CorePurchase>, Exception>

    abstract suspend fun getActiveSubscriptionPurchases(
        skuCatalog: List<CoreSkuKey>,
    ): RepositoryResponse<List<CorePurchase>, Exception>

    abstract suspend fun getActiveOneTimePurchases(
        skuCatalog: List<CoreSkuKey>,
    ): RepositoryResponse<List<CorePurchase>, Exception>

    abstract fun initiatePurchaseFlow(
        activity: Activity,
        skuDetails: CoreSkuDetails,
    ): BillingFlowResult

    abstract fun initiateOneTimePurchaseFlow(
        activity: Activity,
        skuDetails: CoreSkuDetails
    ): BillingFlowResult
}
