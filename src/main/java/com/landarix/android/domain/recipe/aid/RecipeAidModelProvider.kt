/*
 * Looks up the recipe-aid instruction nugget for an identity by first picking the command result
 * for that identity out of a HoundifyResult, then reading a cached model of that class through
 * NuggetUtil; a missing command result gives null.
 */
package com.landarix.android.domain.recipe.aid

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.recipe.aid.RecipeAidInstructionQueryInformationNugget

fun HoundifyResult.getRecipeAidModel(identity: NuggetIdentity): RecipeAidInstructionQueryInformationNugget? {
    val result = getResult(identity)
    return result?.getRecipeAidModel(identity)
}

fun HoundCommandResult.getRecipeAidModel(identity: NuggetIdentity): RecipeAidInstructionQueryInformationNugget? =
    NuggetUtil.getCachedModel(this, identity, RecipeAidInstructionQueryInformationNugget::class.java)
