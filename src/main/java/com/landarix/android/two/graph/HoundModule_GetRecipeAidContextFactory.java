/*
 * Supplies a RecipeAidContext by calling HoundModule.getRecipeAidContext with no inputs; every
 * get() calls the module again since this class keeps nothing.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.recipe.aid.RecipeAidContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_GetRecipeAidContextFactory implements Factory<RecipeAidContext> {
  private final HoundModule module;

  public HoundModule_GetRecipeAidContextFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public RecipeAidContext get() {
    return getRecipeAidContext(module);
  }

  public static HoundModule_GetRecipeAidContextFactory create(HoundModule module) {
    return new HoundModule_GetRecipeAidContextFactory(module);
  }

  public static RecipeAidContext getRecipeAidContext(HoundModule instance) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getRecipeAidContext());
  }
}
