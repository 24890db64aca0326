package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.viewbinder.StyledStringViewBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StyledStringViewBinder from HoundModule.provideStyledStringViewBinder; each get() asks
 * the module again, so sharing one instance is up to the scope the component wraps around this
 * factory.
 */
public final class HoundModule_ProvideStyledStringViewBinderFactory implements Factory<StyledStringViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideStyledStringViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public StyledStringViewBinder get() {
    return provideStyledStringViewBinder(module);
  }

  public static HoundModule_ProvideStyledStringViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideStyledStringViewBinderFactory(module);
  }

  public static StyledStringViewBinder provideStyledStringViewBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStyledStringViewBinder());
  }
}
