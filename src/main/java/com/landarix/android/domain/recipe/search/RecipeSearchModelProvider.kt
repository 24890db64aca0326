/*
 * Looks up the cached recipe search model for a nugget identity. The first overload narrows a
 * whole search result to one command result, and the second reads the model cached on that command
 * result.
 */
package com.landarix.android.domain.recipe.search

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.recipe.search.RecipeSearchResultInfo

fun getRecipeSearchModel(identity: NuggetIdentity, searchResult: HoundifyResult): RecipeSearchResultInfo? {
    // When the search result holds no command result for this identity, this returns null and the
    // second overload is not called.
    return searchResult.getResult(identity)?.let {
        getRecipeSearchModel(identity, it)
    }
}

fun getRecipeSearchModel(identity: NuggetIdentity, houndCommandResult: HoundCommandResult): RecipeSearchResultInfo? {
    return NuggetUtil.getCachedModel(houndCommandResult, identity, RecipeSearchResultInfo::class.java)
}
