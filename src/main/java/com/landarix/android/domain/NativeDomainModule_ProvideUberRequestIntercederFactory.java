/*
 * Supplies the module's request interceder to the dependency graph: get and the static provide
 * method both call the module's provider method. The factory keeps no instance of its own, so
 * every get call goes back to the module.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.uber.interceder.UberRequestInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideUberRequestIntercederFactory implements Factory<UberRequestInterceder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideUberRequestIntercederFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public UberRequestInterceder get() {
    return provideUberRequestInterceder(module);
  }

  public static NativeDomainModule_ProvideUberRequestIntercederFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideUberRequestIntercederFactory(module);
  }

  public static UberRequestInterceder provideUberRequestInterceder(NativeDomainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideUberRequestInterceder());
  }
}
