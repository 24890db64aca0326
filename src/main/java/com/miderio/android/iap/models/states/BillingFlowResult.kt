/*
 * Models a purchase flow from start to finish. Completed, Cancelled and Error carry terminal =
 * true, and the other results carry false.
 */
package com.miderio.android.iap.models.states

/**
 * Progress of one purchase flow. A terminal result ends the flow; the next purchase starts a new
 * one.
 */
sealed class BillingFlowResult(val terminal: Boolean) {
    object Starting : BillingFlowResult(false)
    /** The store's purchase screen was shown. */
    object Launched : BillingFlowResult(false)
    object Processing : BillingFlowResult(false)
    object Completed : BillingFlowResult(true)
    object Cancelled : BillingFlowResult(true)
    class Error(val message: String) : BillingFlowResult(true)
}
