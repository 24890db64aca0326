/*
 * Bundles the recipe search response source and binder into one NativeDomain. The host asks it for
 * the object that turns a resolver spec into conversation rows and for the object that builds and
 * fills those rows' view holders.
 */
package com.landarix.android.domain.recipe.search

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.recipe.search.binder.RecipeSearchBinder
import com.landarix.android.domain.recipe.search.convoresponse.RecipeSearchConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Both getters return the instances passed to the constructor unchanged, so every call yields the
 * same pair.
 */
class RecipeSearchDomain(
    val convoResponse: RecipeSearchConvoResponse,
    val binder: RecipeSearchBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {
    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return binder
    }
}
