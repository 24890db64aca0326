/*
 * Defines the two subscription products as shared CoreSkuKey instances in the companion, offering
 * them both as the catalog and through a lookup from the raw product id.
 */
package com.landarix.android.iap

import com.miderio.android.iap.CoreSkuIdProvider
import com.miderio.android.iap.models.CoreSkuKey
import com.miderio.android.iap.models.states.CoreSKUType

class HoundSkuCatalogProvider : CoreSkuIdProvider() {

    companion object {
        const val YearlySubsId = "com.landarix.subs.gai.annual"
        val yearlySubsSku = CoreSkuKey(YearlySubsId, CoreSKUType.Subscription)

        const val WeeklySubsId = "com.landarix.subs.gai.weekly"
        val weeklySubsSku = CoreSkuKey(WeeklySubsId, CoreSKUType.Subscription)

        /**
         * A known id returns the same companion instance the catalog holds; any other id,
         * including one differing only in case, gives null.
         */
        fun convertIdToCoreSku(skuId: String): CoreSkuKey? {

            return when (skuId) {
                YearlySubsId -> yearlySubsSku
                WeeklySubsId -> weeklySubsSku

                else -> null
            }
        }

    }

    override fun getSkuCatalog(): List<CoreSkuKey> {
        // A new list is built on each call, yearly first.
        return mutableListOf(
            yearlySubsSku,
            weeklySubsSku
        )
    }

}
