/*
 * Supplies Dagger with a DishInformationBinder by calling the module's no-argument
 * provideDishInformationBinder on every get(), with no dependencies and no caching.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.recipe.dish.binder.DishInformationBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideDishInformationBinderFactory implements Factory<DishInformationBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideDishInformationBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public DishInformationBinder get() {
    return provideDishInformationBinder(module);
  }

  public static NativeDomainModule_ProvideDishInformationBinderFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideDishInformationBinderFactory(module);
  }

  public static DishInformationBinder provideDishInformationBinder(NativeDomainModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDishInformationBinder());
  }
}
