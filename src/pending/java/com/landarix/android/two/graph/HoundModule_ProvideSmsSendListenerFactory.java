/*
 * Builds an SmsSendListener for Dagger from an Android Context. Each get() takes a Context from
 * contextProvider and hands it to HoundModule.provideSmsSendListener. A null listener is rejected
 * with a NullPointerException.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.two.resolver.appnative.sms.SmsSendListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideSmsSendListenerFactory implements Factory<SmsSendListener> {
  private final HoundModule module;

  /**
   * Resolved once per get(). Its result reaches the module through the parameter named
   * applicationContext.
   */
  private final Provider<Context> contextProvider;

  /**
   * Neither argument is checked here. A null module or provider fails only when get() runs.
   */
  public HoundModule_ProvideSmsSendListenerFactory(HoundModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmsSendListener get() {
    return provideInstance(module, contextProvider);
  }

  public static SmsSendListener provideInstance(HoundModule module, Provider<Context> contextProvider) {
    // The Context is fetched before the module is called, so a provider failure stops the module
    // from being reached.
    return proxyProvideSmsSendListener(module, contextProvider.get());
  }

  public static HoundModule_ProvideSmsSendListenerFactory create(HoundModule module, Provider<Context> contextProvider) {
    return new HoundModule_ProvideSmsSendListenerFactory(module, contextProvider);
  }

  public static SmsSendListener proxyProvideSmsSendListener(HoundModule instance, Context applicationContext) {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSmsSendListener(applicationContext), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
