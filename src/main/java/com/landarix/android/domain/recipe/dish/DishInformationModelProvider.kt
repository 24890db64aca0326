/*
 * Helpers that pull a DishInformationNugget out of search results. The HoundifyResult overload
 * first finds the command result for the identity and then reuses the cached lookup. The
 * identity-free overload reads the model at position 0 without using the cache.
 */
package com.landarix.android.domain.recipe.dish

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.recipe.search.DishInformationNugget

fun getDishInformationModel(identity: NuggetIdentity,
                            searchResult: HoundifyResult): DishInformationNugget? {
    // Returns null without a model lookup when the search result holds nothing for this identity.
    return searchResult.getResult(identity)?.let { getDishInformationModel(identity, it) }
}

fun getDishInformationModel(identity: NuggetIdentity,
                            houndCommandResult: HoundCommandResult): DishInformationNugget? {
    return NuggetUtil.getCachedModel(houndCommandResult, identity,
            DishInformationNugget::class.java)
}

fun getDishInformationModel(houndCommandResult: HoundCommandResult): DishInformationNugget? {
    // This overload takes no identity, so it always reads position 0 through getModel instead of
    // the identity-keyed cached lookup.
    return NuggetUtil.getModel(houndCommandResult, 0, DishInformationNugget::class.java)
}
