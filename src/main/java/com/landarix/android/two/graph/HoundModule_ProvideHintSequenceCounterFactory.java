/*
 * Supplies a HintSequenceCounter to Dagger's injection graph by calling provideHintSequenceCounter
 * on the HoundModule it is given. get() passes through provideInstance to the proxy method, which
 * rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.suggestions.HintSequenceCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHintSequenceCounterFactory implements Factory<HintSequenceCounter> {
  /**
   * The module whose provideHintSequenceCounter method runs again on every get(). No result is
   * cached in this class.
   */
  private final HoundModule module;

  public HoundModule_ProvideHintSequenceCounterFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HintSequenceCounter get() {
    return provideInstance(module);
  }

  public static HintSequenceCounter provideInstance(HoundModule module) {
    return proxyProvideHintSequenceCounter(module);
  }

  public static HoundModule_ProvideHintSequenceCounterFactory create(HoundModule module) {
    return new HoundModule_ProvideHintSequenceCounterFactory(module);
  }

  public static HintSequenceCounter proxyProvideHintSequenceCounter(HoundModule instance) {
    return Preconditions.checkNotNull(instance.provideHintSequenceCounter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
