/*
 * Supplies an AppLauncherResponseAssessor from the module's provideAppLauncherResponseAssessor
 * method. The call goes through either a factory instance holding the module or the static proxy
 * that takes the module as its argument.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.applauncher.dynamicresponse.AppLauncherResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAppLauncherResponseAssessorFactory
    implements Factory<AppLauncherResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideAppLauncherResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AppLauncherResponseAssessor get() {
    // Each get() reaches the module again, since this class keeps no instance.
    // checkNotNullFromProvides throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(module.provideAppLauncherResponseAssessor());
  }

  public static HoundModule_ProvideAppLauncherResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideAppLauncherResponseAssessorFactory(module);
  }

  /** Proxies {@link HoundModule#provideAppLauncherResponseAssessor()}. */
  public static AppLauncherResponseAssessor provideAppLauncherResponseAssessor(
      HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLauncherResponseAssessor());
  }
}
