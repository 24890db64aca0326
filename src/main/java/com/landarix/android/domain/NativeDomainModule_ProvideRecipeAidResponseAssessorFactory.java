/*
 * Supplies a RecipeAidResponseAssessor by calling
 * NativeDomainModule.provideRecipeAidResponseAssessor, which takes no dependencies. get delegates
 * to the static method, and a null result from the module is rejected with a NullPointerException.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.aid.dynamicresponse.RecipeAidResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRecipeAidResponseAssessorFactory implements Factory<RecipeAidResponseAssessor> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideRecipeAidResponseAssessorFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public RecipeAidResponseAssessor get() {
        // Nothing is cached here, so each call runs the module method again; whether callers share
        // one assessor depends on what the module returns.
        return provideRecipeAidResponseAssessor(this.module);
    }

    public static NativeDomainModule_ProvideRecipeAidResponseAssessorFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideRecipeAidResponseAssessorFactory(module);
    }

    public static RecipeAidResponseAssessor provideRecipeAidResponseAssessor(NativeDomainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecipeAidResponseAssessor());
    }
}
