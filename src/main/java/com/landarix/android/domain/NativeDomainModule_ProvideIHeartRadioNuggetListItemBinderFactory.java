/*
 * Supplies the IHeartRadioNuggetListItemBinder that the nugget domain factory in this package
 * receives through a Provider. It calls NativeDomainModule.provideIHeartRadioNuggetListItemBinder,
 * which takes no arguments. Both get() and the static method pass the result through
 * checkNotNullFromProvides, so a null from the module throws a NullPointerException when the
 * binder is requested.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideIHeartRadioNuggetListItemBinderFactory
    implements Factory<IHeartRadioNuggetListItemBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideIHeartRadioNuggetListItemBinderFactory(
      NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public IHeartRadioNuggetListItemBinder get() {
    return Preconditions.checkNotNullFromProvides(module.provideIHeartRadioNuggetListItemBinder());
  }

  public static NativeDomainModule_ProvideIHeartRadioNuggetListItemBinderFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideIHeartRadioNuggetListItemBinderFactory(module);
  }

  /** Proxies {@link NativeDomainModule#provideIHeartRadioNuggetListItemBinder()}. */
  public static IHeartRadioNuggetListItemBinder provideIHeartRadioNuggetListItemBinder(
      NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIHeartRadioNuggetListItemBinder());
  }
}
