/*
 * Supplies a TooltipRegistry by calling HoundModule on each get(), with static create and provide
 * helpers.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.tooltip.TooltipRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTooltipRegistryFactory implements Factory<TooltipRegistry> {
  private final HoundModule module;

  public HoundModule_ProvideTooltipRegistryFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TooltipRegistry get() {
    return provideTooltipRegistry(module);
  }

  public static HoundModule_ProvideTooltipRegistryFactory create(HoundModule module) {
    return new HoundModule_ProvideTooltipRegistryFactory(module);
  }

  public static TooltipRegistry provideTooltipRegistry(HoundModule instance) {
    // Because the module is called every time, a single shared registry exists only if HoundModule
    // returns the same object; a null return throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideTooltipRegistry());
  }
}
