/*
 * Supplies MainPrimer by calling HoundModule.provideMainPrimer. It holds only the module and keeps
 * no instance across get() calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.omni.priming.MainPrimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMainPrimerFactory implements Factory<MainPrimer> {
  private final HoundModule module;

  public HoundModule_ProvideMainPrimerFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MainPrimer get() {
    return provideMainPrimer(module);
  }

  public static HoundModule_ProvideMainPrimerFactory create(HoundModule module) {
    return new HoundModule_ProvideMainPrimerFactory(module);
  }

  public static MainPrimer provideMainPrimer(HoundModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainPrimer());
  }
}
