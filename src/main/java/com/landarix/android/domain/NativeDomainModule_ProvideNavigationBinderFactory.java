/*
 * Supplies a NavigationBinder by calling NativeDomainModule.provideNavigationBinder each time
 * get() runs; the factory keeps only the module and no binder.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.navigation.command.binder.NavigationBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideNavigationBinderFactory implements Factory<NavigationBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideNavigationBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public NavigationBinder get() {
    return provideNavigationBinder(module);
  }

  public static NativeDomainModule_ProvideNavigationBinderFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideNavigationBinderFactory(module);
  }

  /**
   * Usable without an instance; the module's return value is checked, so a null binder surfaces as
   * a NullPointerException, not as a null result.
   */
  public static NavigationBinder provideNavigationBinder(NativeDomainModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationBinder());
  }
}
