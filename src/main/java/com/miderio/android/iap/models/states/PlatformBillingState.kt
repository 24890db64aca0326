/*
 * Connection lifecycle of the store billing service, from first use through to unsupported.
 */
package com.miderio.android.iap.models.states

/** The connection state of the store's billing service. */
enum class PlatformBillingState {
    UNINITIALIZED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    UNSUPPORTED
}
