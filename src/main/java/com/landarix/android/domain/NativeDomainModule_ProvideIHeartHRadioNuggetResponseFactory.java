/*
 * Supplies the IHeartRadioNuggetResponse that the nugget domain factory in this package receives
 * through a Provider. It does this by calling
 * NativeDomainModule.provideIHeartHRadioNuggetResponse, which takes no arguments. Both get() and
 * the static method of the same name pass the result through checkNotNullFromProvides, which
 * throws a NullPointerException on null.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.iheartradio.nugget.IHeartRadioNuggetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideIHeartHRadioNuggetResponseFactory
    implements Factory<IHeartRadioNuggetResponse> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideIHeartHRadioNuggetResponseFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public IHeartRadioNuggetResponse get() {
    return Preconditions.checkNotNullFromProvides(module.provideIHeartHRadioNuggetResponse());
  }

  public static NativeDomainModule_ProvideIHeartHRadioNuggetResponseFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvideIHeartHRadioNuggetResponseFactory(module);
  }

  /** Proxies {@link NativeDomainModule#provideIHeartHRadioNuggetResponse()}. */
  public static IHeartRadioNuggetResponse provideIHeartHRadioNuggetResponse(
      NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIHeartHRadioNuggetResponse());
  }
}
