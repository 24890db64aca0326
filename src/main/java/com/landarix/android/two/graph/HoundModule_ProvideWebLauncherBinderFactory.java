/*
 * Supplies a WebLauncherBinder from the no-argument HoundModule.provideWebLauncherBinder, holding
 * only the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.weblauncher.binder.WebLauncherBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideWebLauncherBinderFactory
    implements Factory<WebLauncherBinder> {
  private final HoundModule module;

  public HoundModule_ProvideWebLauncherBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WebLauncherBinder get() {
    // Asks the module on every call; no instance is retained here.
    return provideWebLauncherBinder(module);
  }

  public static HoundModule_ProvideWebLauncherBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideWebLauncherBinderFactory(module);
  }

  public static WebLauncherBinder provideWebLauncherBinder(HoundModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWebLauncherBinder());
  }
}
