/*
 * Supplies a RadioCommandBinder by calling NativeDomainModule.provideRadioCommandBinder.
 * RadioCommandBinder is one of the three input types the RadioCommandDomain factory in this
 * package takes.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.radio.command.RadioCommandBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideRadioCommandBinderFactory implements Factory<RadioCommandBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideRadioCommandBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public RadioCommandBinder get() {
    // The module method runs on each call, and this factory caches nothing.
    return provideRadioCommandBinder(module);
  }

  public static NativeDomainModule_ProvideRadioCommandBinderFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideRadioCommandBinderFactory(module);
  }

  public static RadioCommandBinder provideRadioCommandBinder(NativeDomainModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioCommandBinder());
  }
}
