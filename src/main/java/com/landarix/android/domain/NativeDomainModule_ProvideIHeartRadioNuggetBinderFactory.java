/*
 * Supplies the IHeartRadioNuggetBinder that the nugget domain factory in this package receives
 * through a Provider. The module method takes no arguments, so the factory holds only
 * NativeDomainModule. get() and the static provideIHeartRadioNuggetBinder both throw a
 * NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideIHeartRadioNuggetBinderFactory
    implements Factory<IHeartRadioNuggetBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideIHeartRadioNuggetBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public IHeartRadioNuggetBinder get() {
    return Preconditions.checkNotNullFromProvides(module.provideIHeartRadioNuggetBinder());
  }

  public static NativeDomainModule_ProvideIHeartRadioNuggetBinderFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideIHeartRadioNuggetBinderFactory(module);
  }

  /** Proxies {@link NativeDomainModule#provideIHeartRadioNuggetBinder()}. */
  public static IHeartRadioNuggetBinder provideIHeartRadioNuggetBinder(
      NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIHeartRadioNuggetBinder());
  }
}
