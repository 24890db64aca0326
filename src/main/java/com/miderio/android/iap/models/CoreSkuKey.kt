package com.miderio.android.iap.models

import com.miderio.android.iap.models.states.CoreSKUType

/** One catalog entry: the store's product id and what kind of product it is. */
data class CoreSkuKey(val skuId: String, val coreSkuType: CoreSKUType)
