/*
 * Supplies an AppLauncherDomain by passing a HoundComponent to the module's
 * provideAppLauncherDomain method. get() resolves the component from its provider each time it
 * runs, and the static proxy takes a component directly. Both paths throw NullPointerException if
 * the module returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.applauncher.AppLauncherDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAppLauncherDomainFactory
    implements Factory<AppLauncherDomain> {
  private final HoundModule module;

  /**
   * The component is kept behind a provider, so it is not resolved when the factory is built, only
   * inside get().
   */
  private final Provider<HoundComponent> houndComponentProvider;

  public HoundModule_ProvideAppLauncherDomainFactory(
      HoundModule module, Provider<HoundComponent> houndComponentProvider) {
    this.module = module;
    this.houndComponentProvider = houndComponentProvider;
  }

  @Override
  public AppLauncherDomain get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideAppLauncherDomain(houndComponentProvider.get()));
  }

  public static HoundModule_ProvideAppLauncherDomainFactory create(
      HoundModule module, Provider<HoundComponent> houndComponentProvider) {
    return new HoundModule_ProvideAppLauncherDomainFactory(module, houndComponentProvider);
  }

  /** Proxies {@link HoundModule#provideAppLauncherDomain}. */
  public static AppLauncherDomain provideAppLauncherDomain(
      HoundModule instance, HoundComponent houndComponent) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppLauncherDomain(houndComponent));
  }
}
