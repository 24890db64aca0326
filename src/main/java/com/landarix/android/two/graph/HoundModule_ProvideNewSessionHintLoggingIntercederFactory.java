/*
 * Supplies a HintLoggingInterceder from HoundModule.provideNewSessionHintLoggingInterceder, which
 * takes no dependencies. get() forwards to the static method, which throws a NullPointerException
 * if the module returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.viewholder.session.interceder.HintLoggingInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideNewSessionHintLoggingIntercederFactory implements Factory<HintLoggingInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideNewSessionHintLoggingIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HintLoggingInterceder get() {
    return provideNewSessionHintLoggingInterceder(module);
  }

  public static HoundModule_ProvideNewSessionHintLoggingIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideNewSessionHintLoggingIntercederFactory(module);
  }

  /**
   * No instance is kept, so each get() asks the module again.
   */
  public static HintLoggingInterceder provideNewSessionHintLoggingInterceder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewSessionHintLoggingInterceder());
  }
}
