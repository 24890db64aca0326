/*
 * Supplies NavigationAlert from HoundModule.provideNavigationAlert with no dependencies, wrapped
 * in a null check; nothing is stored beyond the module, so each get() makes a new module call.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.navigation.alert.NavigationAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideNavigationAlertFactory implements Factory<NavigationAlert> {
  private final HoundModule module;

  public HoundModule_ProvideNavigationAlertFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public NavigationAlert get() {
    return provideInstance(module);
  }

  public static NavigationAlert provideInstance(HoundModule module) {
    return proxyProvideNavigationAlert(module);
  }

  public static HoundModule_ProvideNavigationAlertFactory create(HoundModule module) {
    return new HoundModule_ProvideNavigationAlertFactory(module);
  }

  /**
   * A null from the module surfaces as NullPointerException carrying this message, never as a null
   * binding.
   */
  public static NavigationAlert proxyProvideNavigationAlert(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigationAlert(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
