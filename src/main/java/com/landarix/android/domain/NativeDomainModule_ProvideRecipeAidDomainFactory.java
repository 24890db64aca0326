/*
 * Builds a RecipeAidDomain for Dagger. It takes one instance from each of four dependency
 * providers and passes them to NativeDomainModule.provideRecipeAidDomain. A graph can call create
 * once and then get whenever it needs a domain, or it can skip the factory object and call the
 * static provideRecipeAidDomain with dependencies it already holds. The factory stores no built
 * domain, so every get call runs the module method again and asks each provider anew.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.aid.RecipeAidDomain;
import com.landarix.android.domain.recipe.aid.annexer.RecipeAidAnnexer;
import com.landarix.android.domain.recipe.aid.convonavigation.RecipeAidConvoNavigation;
import com.landarix.android.domain.recipe.aid.convoresponse.RecipeAidConvoResponse;
import com.landarix.android.domain.recipe.aid.dynamicresponse.RecipeAidResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideRecipeAidDomainFactory implements Factory<RecipeAidDomain> {
    private final Provider<RecipeAidAnnexer> annexerProvider;
    private final Provider<RecipeAidConvoNavigation> convoNavigationProvider;
    private final Provider<RecipeAidConvoResponse> convoResponseProvider;
    /**
     * The module instance that does the actual construction; the same object serves every get call
     * on this factory.
     */
    private final NativeDomainModule module;
    private final Provider<RecipeAidResponseAssessor> responseAssessorProvider;

    public NativeDomainModule_ProvideRecipeAidDomainFactory(NativeDomainModule module, Provider<RecipeAidResponseAssessor> responseAssessorProvider, Provider<RecipeAidConvoResponse> convoResponseProvider, Provider<RecipeAidAnnexer> annexerProvider, Provider<RecipeAidConvoNavigation> convoNavigationProvider) {
        this.module = module;
        this.responseAssessorProvider = responseAssessorProvider;
        this.convoResponseProvider = convoResponseProvider;
        this.annexerProvider = annexerProvider;
        this.convoNavigationProvider = convoNavigationProvider;
    }

    @Override // javax.inject.Provider
    public RecipeAidDomain get() {
        // Java evaluates arguments left to right, so the providers are asked in the order
        // assessor, convo response, annexer, convo navigation. If one of them throws, the later
        // providers are never asked and the module method does not run.
        return provideRecipeAidDomain(this.module, this.responseAssessorProvider.get(), this.convoResponseProvider.get(), this.annexerProvider.get(), this.convoNavigationProvider.get());
    }

    public static NativeDomainModule_ProvideRecipeAidDomainFactory create(NativeDomainModule module, Provider<RecipeAidResponseAssessor> responseAssessorProvider, Provider<RecipeAidConvoResponse> convoResponseProvider, Provider<RecipeAidAnnexer> annexerProvider, Provider<RecipeAidConvoNavigation> convoNavigationProvider) {
        return new NativeDomainModule_ProvideRecipeAidDomainFactory(module, responseAssessorProvider, convoResponseProvider, annexerProvider, convoNavigationProvider);
    }

    public static RecipeAidDomain provideRecipeAidDomain(NativeDomainModule instance, RecipeAidResponseAssessor responseAssessor, RecipeAidConvoResponse convoResponse, RecipeAidAnnexer annexer, RecipeAidConvoNavigation convoNavigation) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a caller of get never receives a null domain.
        return Preconditions.checkNotNullFromProvides(instance.provideRecipeAidDomain(responseAssessor, convoResponse, annexer, convoNavigation));
    }
}
