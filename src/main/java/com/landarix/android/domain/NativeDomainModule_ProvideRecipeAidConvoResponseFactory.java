/*
 * Supplies a RecipeAidConvoResponse by calling NativeDomainModule.provideRecipeAidConvoResponse
 * with no inputs.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.aid.convoresponse.RecipeAidConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRecipeAidConvoResponseFactory implements Factory<RecipeAidConvoResponse> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideRecipeAidConvoResponseFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public RecipeAidConvoResponse get() {
    // No caching happens here, so each call runs the module method anew.
    return provideRecipeAidConvoResponse(module);
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for wiring code.
   */
  public static NativeDomainModule_ProvideRecipeAidConvoResponseFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideRecipeAidConvoResponseFactory(module);
  }

  public static RecipeAidConvoResponse provideRecipeAidConvoResponse(NativeDomainModule instance) {
    // A null from the module raises NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipeAidConvoResponse());
  }
}
