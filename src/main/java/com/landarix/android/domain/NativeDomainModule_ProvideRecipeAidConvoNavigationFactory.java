/*
 * Supplies a RecipeAidConvoNavigation by calling
 * NativeDomainModule.provideRecipeAidConvoNavigation, which takes no arguments.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.aid.convonavigation.RecipeAidConvoNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRecipeAidConvoNavigationFactory implements Factory<RecipeAidConvoNavigation> {
  /**
   * Held for the factory's lifetime, so every get call goes to this same module.
   */
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideRecipeAidConvoNavigationFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public RecipeAidConvoNavigation get() {
    return provideRecipeAidConvoNavigation(module);
  }

  public static NativeDomainModule_ProvideRecipeAidConvoNavigationFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideRecipeAidConvoNavigationFactory(module);
  }

  public static RecipeAidConvoNavigation provideRecipeAidConvoNavigation(NativeDomainModule instance) {
    // Passes the module's result through checkNotNullFromProvides, which throws
    // NullPointerException on null and otherwise returns the object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeAidConvoNavigation());
  }
}
