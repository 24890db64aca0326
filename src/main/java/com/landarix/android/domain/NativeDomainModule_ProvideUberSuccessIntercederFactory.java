/*
 * Supplies the module's success interceder to the dependency graph: get and the static provide
 * method both call the module's provider method. The factory stores only the module and caches
 * nothing, so each get call goes back to the module.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.uber.interceder.UberSuccessInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideUberSuccessIntercederFactory implements Factory<UberSuccessInterceder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideUberSuccessIntercederFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public UberSuccessInterceder get() {
    return provideUberSuccessInterceder(module);
  }

  public static NativeDomainModule_ProvideUberSuccessIntercederFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideUberSuccessIntercederFactory(module);
  }

  public static UberSuccessInterceder provideUberSuccessInterceder(NativeDomainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUberSuccessInterceder());
  }
}
