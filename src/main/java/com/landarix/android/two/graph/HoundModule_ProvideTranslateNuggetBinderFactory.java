/*
 * Supplies a TranslateNuggetBinder from HoundModule on each get(); it is one of the four inputs
 * the translate nugget domain factory gathers.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.translate.nugget.binder.TranslateNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTranslateNuggetBinderFactory
    implements Factory<TranslateNuggetBinder> {
  private final HoundModule module;

  public HoundModule_ProvideTranslateNuggetBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TranslateNuggetBinder get() {
    return provideTranslateNuggetBinder(module);
  }

  public static HoundModule_ProvideTranslateNuggetBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideTranslateNuggetBinderFactory(module);
  }

  public static TranslateNuggetBinder provideTranslateNuggetBinder(HoundModule instance) {
    // A null from the module raises a NullPointerException here, so the nugget domain never
    // receives a null binder.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateNuggetBinder());
  }
}
