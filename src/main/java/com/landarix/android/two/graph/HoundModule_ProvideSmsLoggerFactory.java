/*
 * Hands Dagger an SmsLogger by calling HoundModule.provideSmsLogger. get() goes through
 * provideInstance to proxyProvideSmsLogger, which turns a null result into an error.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.sms.SmsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSmsLoggerFactory implements Factory<SmsLogger> {
  /**
   * The module that builds each SmsLogger. It must be non-null, because every get() calls straight
   * into it.
   */
  private final HoundModule module;

  public HoundModule_ProvideSmsLoggerFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SmsLogger get() {
    return provideInstance(module);
  }

  public static SmsLogger provideInstance(HoundModule module) {
    return proxyProvideSmsLogger(module);
  }

  public static HoundModule_ProvideSmsLoggerFactory create(HoundModule module) {
    return new HoundModule_ProvideSmsLoggerFactory(module);
  }

  public static SmsLogger proxyProvideSmsLogger(HoundModule instance) {
    // If the module returns null, Dagger's checkNotNull throws a NullPointerException with this
    // message, so the null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideSmsLogger(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
