/*
 * Supplies an AlertRepo by calling the module's provideAlertRepo method. The call goes either
 * through a factory instance holding the module or through the static proxy that takes the module
 * as an argument.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.alert.repo.AlertRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAlertRepoFactory implements Factory<AlertRepo> {
  private final HoundModule module;

  public HoundModule_ProvideAlertRepoFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AlertRepo get() {
    // Nothing is cached, so each get() calls the module; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAlertRepo());
  }

  public static HoundModule_ProvideAlertRepoFactory create(HoundModule module) {
    return new HoundModule_ProvideAlertRepoFactory(module);
  }

  /** Proxies {@link HoundModule#provideAlertRepo()}. */
  public static AlertRepo provideAlertRepo(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertRepo());
  }
}
