/*
 * Supplies a NavigationAlert by asking NativeDomainModule for one on every get() call, and holds
 * only the module, so no alert is kept between calls.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.navigation.command.alert.NavigationAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideNavigationAlertFactory implements Factory<NavigationAlert> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideNavigationAlertFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public NavigationAlert get() {
    return provideNavigationAlert(module);
  }

  public static NativeDomainModule_ProvideNavigationAlertFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideNavigationAlertFactory(module);
  }

  /**
   * Static so code that holds the module can skip building a factory; Dagger's Preconditions turns
   * a null from the module into a NullPointerException.
   */
  public static NavigationAlert provideNavigationAlert(NativeDomainModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationAlert());
  }
}
