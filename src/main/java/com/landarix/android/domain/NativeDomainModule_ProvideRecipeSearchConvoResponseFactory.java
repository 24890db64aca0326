/*
 * Supplies a RecipeSearchConvoResponse by calling
 * NativeDomainModule.provideRecipeSearchConvoResponse, which takes no dependencies. Either the
 * factory's get or the static method can be used, and both end in the same null check.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.search.convoresponse.RecipeSearchConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRecipeSearchConvoResponseFactory implements Factory<RecipeSearchConvoResponse> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideRecipeSearchConvoResponseFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public RecipeSearchConvoResponse get() {
        // No instance is held, so two get calls give whatever the module returns on two separate
        // calls.
        return provideRecipeSearchConvoResponse(this.module);
    }

    public static NativeDomainModule_ProvideRecipeSearchConvoResponseFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideRecipeSearchConvoResponseFactory(module);
    }

    public static RecipeSearchConvoResponse provideRecipeSearchConvoResponse(NativeDomainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecipeSearchConvoResponse());
    }
}
