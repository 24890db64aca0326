/*
 * Supplies a HomeAutomationResponseSource by calling
 * HoundModule.provideHomeAutomationResponseSource, which takes no arguments. It is one of the two
 * inputs the home automation domain factory in this package expects through a Provider.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.homeautomation.HomeAutomationResponseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHomeAutomationResponseSourceFactory implements Factory<HomeAutomationResponseSource> {
  private final HoundModule module;

  public HoundModule_ProvideHomeAutomationResponseSourceFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HomeAutomationResponseSource get() {
    // Runs the module method again on each call. Whether the same source comes back is up to the
    // module, not this class.
    return provideInstance(module);
  }

  public static HomeAutomationResponseSource provideInstance(HoundModule module) {
    return proxyProvideHomeAutomationResponseSource(module);
  }

  public static HoundModule_ProvideHomeAutomationResponseSourceFactory create(HoundModule module) {
    return new HoundModule_ProvideHomeAutomationResponseSourceFactory(module);
  }

  public static HomeAutomationResponseSource proxyProvideHomeAutomationResponseSource(
      HoundModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeAutomationResponseSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
