/*
 * Builds an SmsBinder for Dagger from one dependency. Each get() pulls an SmsSignatureInterceder
 * from its provider and passes it to HoundModule.provideSmsCommandBinder. A null binder is
 * rejected. The provider is held and called lazily, so nothing is resolved until the first get().
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.sms.SmsBinder;
import com.landarix.android.two.resolver.appnative.sms.signature.SmsSignatureInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideSmsCommandBinderFactory implements Factory<SmsBinder> {
  private final HoundModule module;

  /**
   * Called once per get(). Whether the same SmsSignatureInterceder comes back each time is decided
   * by this provider, not by this factory.
   */
  private final Provider<SmsSignatureInterceder> smsSignatureIntercederProvider;

  /**
   * Both arguments must be non-null. Neither is checked here, so a null only shows up when get()
   * dereferences it.
   */
  public HoundModule_ProvideSmsCommandBinderFactory(HoundModule module, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {  
    this.module = module;
    this.smsSignatureIntercederProvider = smsSignatureIntercederProvider;
  }

  @Override
  public SmsBinder get() {
    return provideInstance(module, smsSignatureIntercederProvider);
  }

  public static SmsBinder provideInstance(HoundModule module, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {
    // The provider is resolved before the module call, so a failure inside the provider surfaces
    // before provideSmsCommandBinder runs.
    return proxyProvideSmsCommandBinder(module, smsSignatureIntercederProvider.get());
  }

  public static HoundModule_ProvideSmsCommandBinderFactory create(HoundModule module, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {
    return new HoundModule_ProvideSmsCommandBinderFactory(module, smsSignatureIntercederProvider);
  }

  /**
   * Takes an already-built interceder, so callers that hold one can skip the provider. A null
   * binder from the module throws a NullPointerException with the message below.
   */
  public static SmsBinder proxyProvideSmsCommandBinder(HoundModule instance, SmsSignatureInterceder smsSignatureInterceder) {
    return Preconditions.checkNotNull(
        instance.provideSmsCommandBinder(smsSignatureInterceder), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
