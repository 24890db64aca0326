/*
 * The verdict the app's validation gives for each purchase.
 */
package com.miderio.android.iap.models.states

sealed class PurchaseValidationResult {
    object Valid : PurchaseValidationResult()
    object Invalid : PurchaseValidationResult()
}
