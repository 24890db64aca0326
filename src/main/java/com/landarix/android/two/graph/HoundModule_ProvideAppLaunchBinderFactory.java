/*
 * Supplies an AppLauncherBinder through the module's provideAppLaunchBinder method. The call goes
 * either through a factory instance built around the module or through the static proxy that
 * receives the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.applauncher.binder.AppLauncherBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAppLaunchBinderFactory
    implements Factory<AppLauncherBinder> {
  private final HoundModule module;

  public HoundModule_ProvideAppLaunchBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AppLauncherBinder get() {
    // The module is called on each get() and nothing is cached here; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAppLaunchBinder());
  }

  public static HoundModule_ProvideAppLaunchBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideAppLaunchBinderFactory(module);
  }

  /** Proxies {@link HoundModule#provideAppLaunchBinder()}. */
  public static AppLauncherBinder provideAppLaunchBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLaunchBinder());
  }
}
