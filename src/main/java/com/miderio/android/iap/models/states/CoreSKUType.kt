/*
 * The kinds of store product a catalog entry can be.
 */
package com.miderio.android.iap.models.states

sealed class CoreSKUType {
    object Subscription : CoreSKUType()
    object OneTimeIAP : CoreSKUType()
    object ConsumableIap : CoreSKUType()
}
