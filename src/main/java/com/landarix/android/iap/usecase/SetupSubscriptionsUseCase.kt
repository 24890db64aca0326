/*
 * Fills the subscription screen for one loaded SKU: its id is mapped to a catalog SKU and routed
 * to the weekly or yearly setup. Each setup writes the price text and makes its button pass the
 * activity and that same SKU detail to the view model's onActionButtonClicked.
 */
package com.landarix.android.iap.usecase

import android.app.Activity
import com.landarix.android.databinding.FragmentEnableGaiBinding
import com.landarix.android.iap.HoundSkuCatalogProvider
import com.landarix.android.iap.ui.IapGenAiSubscribeVm
import com.miderio.android.iap.models.CoreSkuDetails

internal class SetupSubscriptionsUseCase {
    operator fun invoke(skuDetails: CoreSkuDetails, binding: FragmentEnableGaiBinding, activity: Activity, viewModel: IapGenAiSubscribeVm) {
        (HoundSkuCatalogProvider.convertIdToCoreSku(skuDetails.skuId)).let { sku ->
            when (sku) {
                // A SKU matching neither weekly nor yearly takes no branch and leaves the binding
                // unchanged.
                HoundSkuCatalogProvider.weeklySubsSku -> binding.setupWeeklySubs(skuDetails, activity, viewModel)
                HoundSkuCatalogProvider.yearlySubsSku -> binding.setupYearlySubs(skuDetails, activity, viewModel)
            }
        }
    }

    private fun FragmentEnableGaiBinding.setupWeeklySubs(skuDetails: CoreSkuDetails, activity: Activity, viewModel: IapGenAiSubscribeVm) {
        weeklyPrice.text = skuDetails.price

        // The listener captures this skuDetails; a later call for the same SKU replaces both the
        // price and the listener.
        subscribeWeekly.setOnClickListener {
            viewModel.onActionButtonClicked(
                activity,
                skuDetails,
            )
        }
    }

    private fun FragmentEnableGaiBinding.setupYearlySubs(skuDetails: CoreSkuDetails, activity: Activity, viewModel: IapGenAiSubscribeVm) {
        annualPrice.text = skuDetails.price

        subscribeAnnually.setOnClickListener {
            viewModel.onActionButtonClicked(
                activity,
                skuDetails,
            )
        }
    }
}
