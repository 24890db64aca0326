/*
 * Provides the sku catalog, which the filter and acknowledge tasks read afresh each time they run.
 */
package com.miderio.android.iap;

import com.miderio.android.iap.models.CoreSkuKey;

import java.util.List;

/**
 * Supplies the catalog of store products (sku id and type) the app sells; the billing tasks only
 * look up and track skus in this catalog.
 */
public abstract class CoreSkuIdProvider {

    public abstract List<CoreSkuKey> getSkuCatalog();
}
