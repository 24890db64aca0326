/*
 * Supplies an OmniPrimer from a no-argument HoundModule method, calling it on each get() and
 * rejecting a null result with a NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.omni.priming.OmniPrimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideOmniPrimerFactory implements Factory<OmniPrimer> {
  private final HoundModule module;

  public HoundModule_ProvideOmniPrimerFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public OmniPrimer get() {
    return provideOmniPrimer(module);
  }

  public static HoundModule_ProvideOmniPrimerFactory create(HoundModule module) {
    return new HoundModule_ProvideOmniPrimerFactory(module);
  }

  public static OmniPrimer provideOmniPrimer(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOmniPrimer());
  }
}
