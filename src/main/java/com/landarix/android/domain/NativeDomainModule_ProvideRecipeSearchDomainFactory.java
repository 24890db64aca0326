/*
 * Builds a RecipeSearchDomain by taking one RecipeSearchConvoResponse and one RecipeSearchBinder
 * from their providers and passing both to NativeDomainModule.provideRecipeSearchDomain. The
 * providers are stored at construction but not asked until get runs, and they are asked again on
 * every call. Nothing is cached between calls.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.search.RecipeSearchDomain;
import com.landarix.android.domain.recipe.search.binder.RecipeSearchBinder;
import com.landarix.android.domain.recipe.search.convoresponse.RecipeSearchConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideRecipeSearchDomainFactory implements Factory<RecipeSearchDomain> {
    private final Provider<RecipeSearchBinder> binderProvider;
    private final Provider<RecipeSearchConvoResponse> convoResponseProvider;
    private final NativeDomainModule module;

    /**
     * The argument order, module then convo response then binder, is the same in create, and it
     * matches the order the static method forwards to the module.
     */
    public NativeDomainModule_ProvideRecipeSearchDomainFactory(NativeDomainModule module, Provider<RecipeSearchConvoResponse> convoResponseProvider, Provider<RecipeSearchBinder> binderProvider) {
        this.module = module;
        this.convoResponseProvider = convoResponseProvider;
        this.binderProvider = binderProvider;
    }

    @Override // javax.inject.Provider
    public RecipeSearchDomain get() {
        // The convo response is fetched before the binder. If its provider throws, the binder
        // provider is never asked.
        return provideRecipeSearchDomain(this.module, this.convoResponseProvider.get(), this.binderProvider.get());
    }

    public static NativeDomainModule_ProvideRecipeSearchDomainFactory create(NativeDomainModule module, Provider<RecipeSearchConvoResponse> convoResponseProvider, Provider<RecipeSearchBinder> binderProvider) {
        return new NativeDomainModule_ProvideRecipeSearchDomainFactory(module, convoResponseProvider, binderProvider);
    }

    public static RecipeSearchDomain provideRecipeSearchDomain(NativeDomainModule instance, RecipeSearchConvoResponse convoResponse, RecipeSearchBinder binder) {
        // Throws NullPointerException if the module returns null, rather than handing a null
        // domain to the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideRecipeSearchDomain(convoResponse, binder));
    }
}
