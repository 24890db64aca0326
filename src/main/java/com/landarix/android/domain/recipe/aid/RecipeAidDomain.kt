/*
 * Assembles the recipe-aid feature for the NativeDomain contract by holding four collaborators and
 * handing each out through its matching provide method. The constructor receives a response
 * assessor, a convo response source, an activity-result annexer and a convo navigation. Each
 * provider returns that same stored instance on every call, so any state inside a component is
 * shared by all of its callers. The domain itself builds and changes nothing.
 */
package com.landarix.android.domain.recipe.aid

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.recipe.aid.annexer.RecipeAidAnnexer
import com.landarix.android.domain.recipe.aid.convonavigation.RecipeAidConvoNavigation
import com.landarix.android.domain.recipe.aid.convoresponse.RecipeAidConvoResponse
import com.landarix.android.domain.recipe.aid.dynamicresponse.RecipeAidResponseAssessor
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind

class RecipeAidDomain(
    private val responseAssessor: RecipeAidResponseAssessor,
    private val convoResponse: RecipeAidConvoResponse,
    private val recipeAidAnnexer: RecipeAidAnnexer,
    private val recipeConvoNavigation: RecipeAidConvoNavigation
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    /**
     * Returns the stored assessor as the generic assessor keyed by NuggetIdentity, which matches
     * the first type parameter of the domain.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<NuggetIdentity> {
        return responseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    override fun provideConvoActivityResultAnnexer(): ConvoActivityResultAnnexer<NuggetResolver.Spec> {
        return recipeAidAnnexer
    }

    override fun provideConvoNavigation(): ConvoNavigation {
        return recipeConvoNavigation
    }
}
