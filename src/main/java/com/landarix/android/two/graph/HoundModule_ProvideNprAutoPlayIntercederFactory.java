/*
 * Supplies an NprAutoPlayInterceder from a no-argument HoundModule method. get() forwards to the
 * static method, which throws a NullPointerException if the module returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.npr.interceder.NprAutoPlayInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideNprAutoPlayIntercederFactory implements Factory<NprAutoPlayInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideNprAutoPlayIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public NprAutoPlayInterceder get() {
    return provideNprAutoPlayInterceder(module);
  }

  public static HoundModule_ProvideNprAutoPlayIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideNprAutoPlayIntercederFactory(module);
  }

  /**
   * Called again on every get(); nothing is cached in this class.
   */
  public static NprAutoPlayInterceder provideNprAutoPlayInterceder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNprAutoPlayInterceder());
  }
}
