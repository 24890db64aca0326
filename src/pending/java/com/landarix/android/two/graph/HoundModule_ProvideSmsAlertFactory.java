/*
 * Supplies an SmsAlert to Dagger by calling HoundModule.provideSmsAlert through get(),
 * provideInstance and the proxy. A null result is rejected with an error. Nothing is cached, so
 * each get() asks the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.sms.SmsAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSmsAlertFactory implements Factory<SmsAlert> {
  /**
   * The module used on every get(). It must be non-null.
   */
  private final HoundModule module;

  public HoundModule_ProvideSmsAlertFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SmsAlert get() {
    return provideInstance(module);
  }

  public static SmsAlert provideInstance(HoundModule module) {
    return proxyProvideSmsAlert(module);
  }

  public static HoundModule_ProvideSmsAlertFactory create(HoundModule module) {
    return new HoundModule_ProvideSmsAlertFactory(module);
  }

  public static SmsAlert proxyProvideSmsAlert(HoundModule instance) {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSmsAlert(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
