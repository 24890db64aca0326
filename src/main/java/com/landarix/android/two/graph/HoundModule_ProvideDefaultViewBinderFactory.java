package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.viewbinder.StyledStringViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StyledStringViewBinder, supplied by provideStyledStringViewBinder; get() calls it
 * anew each time.
 */
public final class HoundModule_ProvideDefaultViewBinderFactory implements Factory<StyledStringViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideDefaultViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public StyledStringViewBinder get() {
    return provideInstance(module);
  }

  public static StyledStringViewBinder provideInstance(HoundModule module) {
    return proxyProvideDefaultViewBinder(module);
  }

  public static HoundModule_ProvideDefaultViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideDefaultViewBinderFactory(module);
  }

  /**
   * A null from provideStyledStringViewBinder fails here with a NullPointerException rather than being
   * injected.
   */
  public static StyledStringViewBinder proxyProvideDefaultViewBinder(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStyledStringViewBinder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
