/*
 * Supplies a RecipeSearchBinder from NativeDomainModule.provideRecipeSearchBinder, which needs no
 * other dependencies. create builds the factory, and each get call delegates to the static method.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.search.binder.RecipeSearchBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRecipeSearchBinderFactory implements Factory<RecipeSearchBinder> {
    private final NativeDomainModule module;

    public NativeDomainModule_ProvideRecipeSearchBinderFactory(NativeDomainModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public RecipeSearchBinder get() {
        return provideRecipeSearchBinder(this.module);
    }

    public static NativeDomainModule_ProvideRecipeSearchBinderFactory create(NativeDomainModule module) {
        return new NativeDomainModule_ProvideRecipeSearchBinderFactory(module);
    }

    public static RecipeSearchBinder provideRecipeSearchBinder(NativeDomainModule instance) {
        // A null from the module method becomes a NullPointerException here, so it is not passed
        // on to whatever injects the binder.
        return Preconditions.checkNotNullFromProvides(instance.provideRecipeSearchBinder());
    }
}
