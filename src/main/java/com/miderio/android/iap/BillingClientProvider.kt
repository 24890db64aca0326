/*
 * Hands the app a store billing client that is wired to the app's purchase validation.
 */
package com.miderio.android.iap

import android.app.Application

/** Creates the store-specific billing client. */
interface BillingClientProvider {
    fun getBillingClient(context: Application, validationHandler: PurchaseValidationHandler): PlatformBillingClient
}
