/*
 * Supplies the IHeartRadioCommandBinder that the command domain factory in this package receives
 * through a Provider. NativeDomainModule.provideIHeartRadioCommandBinder takes no arguments, so
 * the factory holds only the module. Both get() and the static method pass the result through
 * checkNotNullFromProvides, which throws a NullPointerException if it is null.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.command.IHeartRadioCommandBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideIHeartRadioCommandBinderFactory
    implements Factory<IHeartRadioCommandBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideIHeartRadioCommandBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public IHeartRadioCommandBinder get() {
    return Preconditions.checkNotNullFromProvides(module.provideIHeartRadioCommandBinder());
  }

  public static NativeDomainModule_ProvideIHeartRadioCommandBinderFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideIHeartRadioCommandBinderFactory(module);
  }

  /** Proxies {@link NativeDomainModule#provideIHeartRadioCommandBinder()}. */
  public static IHeartRadioCommandBinder provideIHeartRadioCommandBinder(
      NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIHeartRadioCommandBinder());
  }
}
