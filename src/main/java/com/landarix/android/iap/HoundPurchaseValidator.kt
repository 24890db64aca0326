/*
 * Answers the purchase-validation step by pairing every incoming purchase with
 * PurchaseValidationResult.Valid and returning that list wrapped in RepositoryResponse.Success, so
 * this path never yields a failure response.
 */
package com.landarix.android.iap

import com.miderio.android.iap.PurchaseValidationHandler
import com.miderio.android.iap.models.CorePurchase
import com.miderio.android.iap.models.CoreSkuKey
import com.miderio.android.iap.models.states.PurchaseValidationResult
import com.miderio.dogpark.fetch.RepositoryResponse

class HoundPurchaseValidator : PurchaseValidationHandler() {

    override suspend fun arePurchasesValid(purchaseInfo: List<CorePurchase>)
            : RepositoryResponse<List<Pair<CorePurchase, PurchaseValidationResult>>, Exception> {

        // Order and length follow the input; an empty list gives an empty success.
        val validationResults = purchaseInfo.map { it to PurchaseValidationResult.Valid }
        return RepositoryResponse.Success(validationResults)
    }

    override fun activatePermanentPurchases(purchasedSkus: List<CoreSkuKey>) {}
}
