/*
 * Adapts the Google Play Billing library to the PlatformBillingClient contract: it connects
 * through BillingWrapper, queries product details and owned purchases by type, acknowledges
 * purchases and launches the purchase screen. Two state flows carry shared state: the connection
 * state, set by the setup listener callbacks, and a purchase-UX flag, raised after a billing flow
 * launches and lowered when purchasesUpdatedListener receives Google's result. Acknowledgement
 * runs acknowledgePurchase, then processPurchase, which checks every sku against the catalog and
 * requires a single type, then a per-type handler that acknowledges with Google and only then
 * notifies validationHandler. Outcomes come back as RepositoryResponse Success or Failure values
 * rather than thrown exceptions.
 */
package com.miderio.android.iap.googleplay

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.miderio.android.iap.PlatformBillingClient
import com.miderio.android.iap.PurchaseValidationHandler
import com.miderio.android.iap.errors.PurchaseDetailRetrievalFailed
import com.miderio.android.iap.errors.PurchaseProcessingException
import com.miderio.android.iap.errors.PurchaseProcessingException.MultiTypeProcessingException
import com.miderio.android.iap.errors.PurchaseProcessingException.SkuNotFoundException
import com.miderio.android.iap.errors.PurchaseProcessingException.TransactionIncompleteException
import com.miderio.android.iap.errors.PurchaseProcessingException.UnsupportedSkuTypeException
import com.miderio.android.iap.errors.SkuDetailRetrievalFailed
import com.miderio.android.iap.errors.UnsupportedException
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.CoreSkuDetails
import com.miderio.android.iap.models.CoreSkuKey
import com.miderio.android.iap.models.states.BillingFlowResult
import com.miderio.android.iap.models.states.CoreSKUType
import com.miderio.android.iap.models.states.PlatformBillingState
import com.miderio.dogpark.fetch.RepositoryResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implementation of a billing client specific for google's billing library.
 * This class acts as a bridge between the Google Billing client and the Miderio APIs.
 *
 */
class GooglePlayBillingClient(
    validationHandler: PurchaseValidationHandler,
    private var googleBilling: BillingWrapper
) : PlatformBillingClient(validationHandler) {

    /**
     * Starts as UNINITIALIZED. The performConnect callbacks move it to CONNECTED or DISCONNECTED,
     * and updateBillingClientState can overwrite it directly.
     */
    private val _billingClientState = MutableStateFlow<PlatformBillingState>(PlatformBillingState.UNINITIALIZED)
    /**
     * True from a successful launchBillingFlow until the next purchasesUpdatedListener callback
     * sets it back to false.
     */
    private val _purchaseUxInProgress = MutableStateFlow(false)

    override val billingClientState: StateFlow<PlatformBillingState>
        get() = _billingClientState

    override val purchaseUxInProgress: StateFlow<Boolean>
        get() = _purchaseUxInProgress


    /**
     * Replaces the state with no transition checks, so any state can follow any other.
     */
    override fun updateBillingClientState(newState: PlatformBillingState) {
        _billingClientState.value = newState
    }


    /**
     * Returns as soon as startConnection is called, so the state can still hold its previous value
     * when this returns. Any non-OK setup code and any later service disconnect both map to
     * DISCONNECTED, and nothing here retries the connection.
     */
    override suspend fun performConnect() {
        googleBilling.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                _billingClientState.value =
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        PlatformBillingState.CONNECTED
                    } else {
                        PlatformBillingState.DISCONNECTED
                    }
            }

            override fun onBillingServiceDisconnected() {
                _billingClientState.value = PlatformBillingState.DISCONNECTED
            }
        })
    }

    override suspend fun getOneTimeSkuDetails(skuCatalog: List<CoreSkuKey>): RepositoryResponse<List<CoreSkuDetails>, Exception> {
        return getProductDetailsForType(skuCatalog, CoreSKUType.OneTimeIAP)
    }

    /**
     * Always fails without calling Google, whatever the catalog holds.
     */
    override suspend fun getConsumableIAPSkuDetails(skuCatalog: List<CoreSkuKey>): RepositoryResponse<List<CoreSkuDetails>, Exception> {
        return RepositoryResponse.Failure(
            "Consumable SKUs are not supported ",
            UnsupportedException()
        )
    }

    override suspend fun getSubscriptionSkuDetails(skuCatalog: List<CoreSkuKey>): RepositoryResponse<List<CoreSkuDetails>, Exception> {
        return getProductDetailsForType(skuCatalog, CoreSKUType.Subscription)
    }

    /**
     * Only keys of the requested type are sent. For example, a catalog [a: OneTimeIAP, b:
     * Subscription] queried for Subscription sends just b as a SUBS product. If no key matches,
     * the result is Success with an empty list and Google is not called.
     */
    private suspend fun getProductDetailsForType(
        skuCatalog: List<CoreSkuKey>,
        coreSkuType: CoreSKUType
    ): RepositoryResponse<List<CoreSkuDetails>, Exception> {
        val filteredSkus = skuCatalog.filter { it.coreSkuType == coreSkuType }
        if (filteredSkus.isEmpty()) return RepositoryResponse.Success(emptyList<CoreSkuDetails>())
        val params =
            skuIDsToQueryDetailParams(
                filteredSkus.map { it.skuId },
                coreSkuType.toGoogleProductType()
            )
        // Suspends until Google returns a ProductDetailsResult; its response code is checked in
        // convertResults, not here.
        val details = googleBilling.queryProductDetails(params)
        return convertResults(details, coreSkuType)
    }


    override suspend fun getActiveOneTimePurchases(skuCatalog: List<CoreSkuKey>): RepositoryResponse<List<CorePurchase>, Exception> {
        return getPurchaseResultForType(CoreSKUType.OneTimeIAP)
    }

    override suspend fun getActiveSubscriptionPurchases(skuCatalog: List<CoreSkuKey>): RepositoryResponse<List<CorePurchase>, Exception> {
        return getPurchaseResultForType(CoreSKUType.Subscription)
    }

    override suspend fun getActiveConsumablePurchases(skuCatalog: List<CoreSkuKey>): RepositoryResponse<List<CorePurchase>, Exception> {
        return RepositoryResponse.Failure(
            "Consumable SKUs are not supported ",
            UnsupportedException()
        )
    }


    /**
     * One-time and consumable types both query the INAPP purchase list. On OK, each Google
     * Purchase is wrapped in a GooglePurchase in Google's order; on any other code the Failure
     * carries Google's debug message.
     */
    private suspend fun getPurchaseResultForType(coreSkuType: CoreSKUType): RepositoryResponse<List<CorePurchase>, Exception> {
        val purchaseResult = googleBilling.queryPurchasesAsync(coreSkuType.toGoogleProductType())
        val billingResult = purchaseResult.billingResult
        val purchases = mutableListOf<CorePurchase>()
        return if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchaseResult.purchasesList.forEach { oneTimePurchase ->
                purchases.add(GooglePurchase(oneTimePurchase))
            }
            return RepositoryResponse.Success(purchases)
        } else {
            RepositoryResponse.Failure(
                billingResult.debugMessage,
                PurchaseDetailRetrievalFailed()
            )
        }
    }


    /**
     * An already-acknowledged purchase returns Success(null) with no Google call, so repeating the
     * call for the same purchase does nothing. The catalog is turned into a map keyed by skuId,
     * and if two keys share a skuId the later one wins (associateBy).
     */
    override suspend fun acknowledgePurchase(
        catalogInventory: List<CoreSkuKey>,
        purchase: CorePurchase
    ): RepositoryResponse<Any?, PurchaseProcessingException> {

        // Acknowledge the purchase  if not already acknowledged
        return if (!purchase.isAcknowledged) {
            if (purchase is GooglePurchase) {
                processPurchase(catalogInventory.associateBy { it.skuId }, purchase)
            } else {
                RepositoryResponse.Failure(
                    "Cannot handle non-google purchase in google billing client",
                    PurchaseProcessingException.MismatchedPurchaseTypeException()
                )
            }
        } else {
            RepositoryResponse.Success(null)
        }
    }


    /**
     * Runs two passes over the purchase's skus. The first rejects the purchase at the first sku
     * missing from the catalog. The second requires every sku to share the type of the first, and
     * that type picks the handler.
     */
    private suspend fun processPurchase(
        catalogInventory: Map<String, CoreSkuKey>,
        purchase: CorePurchase
    ): RepositoryResponse<Any?, PurchaseProcessingException> {

        // Make sure the sku ids in this purchase are all valid ---------------
        purchase.skuIds.forEachIndexed { _, s ->
            if (catalogInventory.containsKey(s)) {
                // This sku is valid
            } else {
                return RepositoryResponse.Failure(
                    "The sku in this purchase was not found in the catalog",
                    SkuNotFoundException()
                )
            }
        }
        // First sku is valid -----------------------------------------------------------
        val type = catalogInventory[purchase.skuIds.first()]?.coreSkuType

        // Make sure all skus are of the same type --------------------------
        purchase.skuIds.forEach { skuId ->
            val coreSkuType = catalogInventory[skuId]?.coreSkuType
            // For example, skuIds [a (OneTimeIAP), b (Subscription)] gives type OneTimeIAP; b
            // differs, so the result is MultiTypeProcessingException and nothing is acknowledged.
            if (coreSkuType == type) {
                // Same type as the first sku
            } else {
                return RepositoryResponse.Failure(
                    "Only single sku type supported when processing purchases",
                    MultiTypeProcessingException()
                )
            }
        }
        // By now this is a single sku type purchase
        return when (type) {
            CoreSKUType.ConsumableIap -> {
                processConsumableIAP()
            }
            CoreSKUType.OneTimeIAP -> {
                processOneTimeIAP(catalogInventory, purchase)
            }
            CoreSKUType.Subscription -> {
                processSubscription(catalogInventory, purchase)
            }
            // Needed because the catalog lookup gives a nullable type, which the when must cover
            // to be exhaustive.
            null -> {
                RepositoryResponse.Failure(
                    "Sku not found in catalog",
                    SkuNotFoundException()
                )
            }
        }
    }


    /**
     * The catalog keys are collected before acknowledging.
     * validationHandler.activatePermanentPurchases runs only after Google answers OK, so a failed
     * acknowledgement activates nothing and returns TransactionIncompleteException naming the
     * purchaseId. mapNotNull drops unknown skus, though processPurchase has already required all
     * of them to be in the catalog.
     */
    private suspend fun processSubscription(
        catalogInventory: Map<String, CoreSkuKey>,
        purchase: CorePurchase
    ): RepositoryResponse<Any?, PurchaseProcessingException> {
        val subsToActivate = purchase.skuIds.mapNotNull { catalogInventory[it] }
        val acknowledgeParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        val acknowledgeResult = googleBilling.acknowledgePurchase(acknowledgeParams)

        return if (acknowledgeResult.responseCode == BillingResponseCode.OK) {
            // let the validation handler know about this
            validationHandler.activatePermanentPurchases(subsToActivate)
            RepositoryResponse.Success(Unit)
        } else {
            RepositoryResponse.Failure(
                "Error acknowledging purchase ${purchase.purchaseId}",
                TransactionIncompleteException()
            )
        }
    }

    /**
     * Always fails, so consumable purchases are never acknowledged or activated by this client.
     */
    private fun processConsumableIAP(): RepositoryResponse<Any?, PurchaseProcessingException> {
        return RepositoryResponse.Failure(
            "Subscriptions SKUs are not supported",
            UnsupportedSkuTypeException()
        )
    }

    /**
     * Same sequence as processSubscription: build params from the purchase token, acknowledge,
     * then activate the catalog keys only on an OK response.
     */
    private suspend fun processOneTimeIAP(
        catalogInventory: Map<String, CoreSkuKey>,
        purchase: CorePurchase
    ): RepositoryResponse<Any?, PurchaseProcessingException> {
        val purchasesToActivate = purchase.skuIds.mapNotNull { catalogInventory[it] }
        val oneTimeAcknowledgeParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        val acknowledgeResult = googleBilling.acknowledgePurchase(oneTimeAcknowledgeParams)
        return if (acknowledgeResult.responseCode == BillingResponseCode.OK) {
            // let the validation handler know about this
            validationHandler.activatePermanentPurchases(purchasesToActivate)
            RepositoryResponse.Success(Unit)
        } else {
            RepositoryResponse.Failure(
                "Error acknowledging purchase ${purchase.purchaseId}",
                TransactionIncompleteException()
            )
        }
    }


    /**
     * Builds one Product entry per id, all with the same type. For example, ["x", "y"] with INAPP
     * gives two INAPP products in one query.
     */
    private fun skuIDsToQueryDetailParams(
        filteredSkus: List<String>,
        type: String
    ): QueryProductDetailsParams {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        val productList = filteredSkus
            .map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(type)
                    .build()
            }
        queryProductDetailsParams.setProductList(productList)
        return queryProductDetailsParams.build()
    }


    /**
     * Google has no separate consumable type, so consumables and one-time items both map to INAPP.
     * The when has no else branch, so adding a CoreSKUType value forces this mapping to be
     * updated.
     */
    private fun CoreSKUType.toGoogleProductType(): String {
        return when (this) {
            CoreSKUType.Subscription -> {
                BillingClient.ProductType.SUBS
            }
            CoreSKUType.ConsumableIap, CoreSKUType.OneTimeIAP -> {
                BillingClient.ProductType.INAPP
            }
        }
    }


    /**
     * On OK, OneTimeIAP details become GoogleOneTimeSkuDetails and every other type becomes
     * GoogleSubsDetails; a null list yields Success with an empty list. Consumables never reach
     * this point, because getConsumableIAPSkuDetails fails before any query.
     */
    private fun convertResults(
        results: ProductDetailsResult,
        coreSkuType: CoreSKUType
    ): RepositoryResponse<List<CoreSkuDetails>, Exception> {
        return if (results.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val details = results.productDetailsList?.map { productDetails ->
                when (coreSkuType) {
                    is CoreSKUType.OneTimeIAP -> {
                        GoogleOneTimeSkuDetails(productDetails)
                    }
                    else -> {
                        GoogleSubsDetails(productDetails)
                    }
                }
            } ?: listOf()
            RepositoryResponse.Success(details)
        } else {
            RepositoryResponse.Failure(
                results.billingResult.debugMessage,
                SkuDetailRetrievalFailed()
            )
        }
    }


    /**
     * Accepts only GoogleSubsDetails; any other CoreSkuDetails returns Error through the safe cast
     * before Google is called. The flag is set inside a launched coroutine, so it may still read
     * false right after Launched is returned. A failed launch leaves the flag as it was.
     */
    override fun initiatePurchaseFlow(activity: Activity, skuDetails: CoreSkuDetails): BillingFlowResult {
        val subSkuDetails = skuDetails as? GoogleSubsDetails
            ?: return BillingFlowResult.Error("Invalid sku provided, the SkuType is not supported by this client")

        val flowParams = googleBilling.getFlowParams(subSkuDetails)
        val billingResult = googleBilling.launchBillingFlow(activity, flowParams)

        return if (billingResult.responseCode == BillingResponseCode.OK) {
            // ux launched, set our flag
            defaultScope.launch {
                _purchaseUxInProgress.emit(true)
            }
            BillingFlowResult.Launched
        } else {
            BillingFlowResult.Error(billingResult.debugMessage)
        }
    }

    /**
     * Mirrors initiatePurchaseFlow but accepts only GoogleOneTimeSkuDetails, so passing
     * subscription details here, or one-time details there, gives Error.
     */
    override fun initiateOneTimePurchaseFlow(activity: Activity, skuDetails: CoreSkuDetails): BillingFlowResult {
        val oneTimeSkuDetails = skuDetails as? GoogleOneTimeSkuDetails
            ?: return BillingFlowResult.Error("Invalid sku provided, the SkuType is not supported by this client")

        val flowParams = googleBilling.getFlowParams(oneTimeSkuDetails)
        val billingResult = googleBilling.launchBillingFlow(activity, flowParams)
        return if (billingResult.responseCode == BillingResponseCode.OK) {
            // ux launched, set our flag
            defaultScope.launch {
                _purchaseUxInProgress.emit(true)
            }
            BillingFlowResult.Launched
        } else {
            BillingFlowResult.Error(billingResult.debugMessage)
        }
    }

    /**
     * Always true for this client, whatever the connection state.
     */
    override fun supportsBilling(): Boolean {
        return true
    }


    // region INTERNALS --------------------------------------------------------------------------
    val purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // Only an OK code with a non-null list reports purchases, one onNewPurchase call
                // per purchase; an OK code with a null list falls through to the error branch.
                // Because corePurchaseUpdateListener is nullable, events are silently dropped when
                // none is set.
                purchases.forEach { purchase ->
                    corePurchaseUpdateListener?.onNewPurchase(GooglePurchase(purchase))
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // USER_CANCELED is kept apart from other failures, so a cancellation does not
                // reach onPurchaseError.
                corePurchaseUpdateListener?.onPurchaseCancelled()
            } else {
                corePurchaseUpdateListener?.onPurchaseError(billingResult.debugMessage)
            }
            // purchase ux is done
            defaultScope.launch {
                // Clears the flag after every callback, whether the outcome was success,
                // cancellation or error.
                _purchaseUxInProgress.emit(false)
            }
        }
}
