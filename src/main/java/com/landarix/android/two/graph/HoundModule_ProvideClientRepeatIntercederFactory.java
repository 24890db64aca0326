/*
 * Delegates to HoundModule.provideClientRepeatInterceder to supply a ClientRepeatInterceder. It
 * needs no other dependencies, so get() only forwards the stored module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.client.repeat.ClientRepeatInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientRepeatIntercederFactory implements Factory<ClientRepeatInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideClientRepeatIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ClientRepeatInterceder get() {
    return provideClientRepeatInterceder(module);
  }

  public static HoundModule_ProvideClientRepeatIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideClientRepeatIntercederFactory(module);
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException when the module returns
   * null.
   */
  public static ClientRepeatInterceder provideClientRepeatInterceder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientRepeatInterceder());
  }
}
