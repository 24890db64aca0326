/*
 * Builds IapGenAiSubscribeVm instances for the ViewModel provider, passing each one the same
 * repositories, billing controller, error reporter and SKU id provider held from the constructor.
 */
package com.landarix.android.iap.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.miderio.android.iap.BillingController
import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.ErrorReporter
import com.miderio.android.iap.data.SkuDetailsRepository
import com.miderio.android.iap.data.SkuStateRepository

internal class IapGenAiSubscribeVmFactory(
    private val skuDetailsRepository: SkuDetailsRepository<SkuDetailsRepository.Companion.Criteria>,
    private val skuStateRepository: SkuStateRepository<SkuStateRepository.Companion.Criteria>,
    private val billingController: BillingController,
    private val platformCrashReporter: ErrorReporter,
    private val skuProvider: CoreSkuIdProvider) : ViewModelProvider.AndroidViewModelFactory() {

    /**
     * Ignores modelClass and extras and always builds an IapGenAiSubscribeVm.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The cast to T is unchecked, so callers should request only IapGenAiSubscribeVm.
        @Suppress("UNCHECKED_CAST")
        return IapGenAiSubscribeVm(
            skuDetailsRepository,
            skuStateRepository,
            billingController,
            platformCrashReporter,
            skuProvider) as T
    }
}
