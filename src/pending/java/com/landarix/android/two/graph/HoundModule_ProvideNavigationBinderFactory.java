/*
 * Supplies NavigationBinder by delegating to HoundModule.provideNavigationBinder, which needs no
 * inputs; get() goes through provideInstance to the null-checking proxy, with no caching along the
 * way.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.navigation.binder.NavigationBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideNavigationBinderFactory
    implements Factory<NavigationBinder> {
  private final HoundModule module;

  public HoundModule_ProvideNavigationBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public NavigationBinder get() {  
    return provideInstance(module);
  }

  public static NavigationBinder provideInstance(HoundModule module) {  
    return proxyProvideNavigationBinder(module);
  }

  /**
   * Only wraps the module; the module method is not called until get() runs.
   */
  public static HoundModule_ProvideNavigationBinderFactory create(HoundModule module) {  
    return new HoundModule_ProvideNavigationBinderFactory(module);
  }

  public static NavigationBinder proxyProvideNavigationBinder(HoundModule instance) {  
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideNavigationBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
