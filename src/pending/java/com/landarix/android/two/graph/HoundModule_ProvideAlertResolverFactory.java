/*
 * Builds an AlertResolver from an SmsAlert through HoundModule.provideAlertResolver. get() fetches
 * an SmsAlert from smsAlertProvider and passes it to the module method, then throws a
 * NullPointerException if the module returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.AlertResolver;
import com.landarix.android.two.resolver.appnative.sms.SmsAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAlertResolverFactory implements Factory<AlertResolver> {
  private final HoundModule module;

  /**
   * Asked on each get() and never at construction, so an SmsAlert is requested only when a
   * resolver is.
   */
  private final Provider<SmsAlert> smsAlertProvider;

  public HoundModule_ProvideAlertResolverFactory(
      HoundModule module, Provider<SmsAlert> smsAlertProvider) {
    this.module = module;
    this.smsAlertProvider = smsAlertProvider;
  }

  @Override
  public AlertResolver get() {
    return provideInstance(module, smsAlertProvider);
  }

  public static AlertResolver provideInstance(
      HoundModule module, Provider<SmsAlert> smsAlertProvider) {
    // The SmsAlert is fetched first. If that throws, provideAlertResolver does not run.
    return proxyProvideAlertResolver(module, smsAlertProvider.get());
  }

  public static HoundModule_ProvideAlertResolverFactory create(
      HoundModule module, Provider<SmsAlert> smsAlertProvider) {
    return new HoundModule_ProvideAlertResolverFactory(module, smsAlertProvider);
  }

  public static AlertResolver proxyProvideAlertResolver(HoundModule instance, SmsAlert smsAlert) {
    // The message below appears in the NullPointerException raised on a null result.
    return Preconditions.checkNotNull(
        instance.provideAlertResolver(smsAlert),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
