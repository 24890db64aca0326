/*
 * Supplies Dagger with a DishInformationConvoResponse by calling the module's no-argument
 * provideDishInformationConvoResponse. It makes a fresh call on each get() and stores nothing
 * between calls.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.dish.convoresponse.DishInformationConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideDishInformationConvoResponseFactory implements Factory<DishInformationConvoResponse> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideDishInformationConvoResponseFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public DishInformationConvoResponse get() {
    return provideDishInformationConvoResponse(module);
  }

  public static NativeDomainModule_ProvideDishInformationConvoResponseFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideDishInformationConvoResponseFactory(module);
  }

  public static DishInformationConvoResponse provideDishInformationConvoResponse(
      NativeDomainModule instance) {
    // The module result goes through checkNotNullFromProvides, so a null causes a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDishInformationConvoResponse());
  }
}
