package com.miderio.android.iap

import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.CoreSkuKey
import com.miderio.android.iap.models.states.PurchaseValidationResult
import com.miderio.dogpark.fetch.RepositoryResponse

/**
 * The app's check of store purchases (for example against its own back end) and the hook that
 * grants what was bought once the store has acknowledged it.
 */
abstract class PurchaseValidationHandler {

    /** Pairs every given purchase with its validation result. */
    abstract suspend fun arePurchasesValid(purchaseInfo: List<CorePurchase>)
            : RepositoryResponse<List<Pair<CorePurchase, PurchaseValidationResult>>, Exception>

    /** Called after the store acknowledged a purchase of these skus. */
    abstract fun activatePermanentPurchases(purchasedSkus: List<CoreSkuKey>)
}
