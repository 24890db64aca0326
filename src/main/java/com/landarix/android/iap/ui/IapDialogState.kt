/*
 * Describes each purchase dialog state by four display flags, with NotPurchased also carrying the
 * sku details to show.
 */
package com.landarix.android.iap.ui

import com.miderio.android.iap.models.CoreSkuDetails

sealed class IapDialogState(
    val actionBtnClickable: Boolean = true,
    val isDisclaimerShown: Boolean = false,
    val isCloseShown: Boolean = true,
    val isRestoreShown: Boolean = true
) {
    class NotPurchased(val skuDetails: CoreSkuDetails) : IapDialogState(isDisclaimerShown = true)
    /**
     * Positional order is actionBtnClickable then isDisclaimerShown, so Indeterminate disables the
     * button, shows the disclaimer and keeps close and restore at true.
     */
    object Indeterminate : IapDialogState(false, true)
    object PaymentPending : IapDialogState(false, false)
    object PurchaseCompleted : IapDialogState(true, false, false, false)
    object FatalErrorState : IapDialogState(false, false, true, false)
    object ProcessingErrorState : IapDialogState(true, false, true, false)
}
