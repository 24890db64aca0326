/*
 * Supplies the HoundUserAgent that the AppModule creates from a Context; the Bloodhound factory in
 * this package asks for the same type through its own Provider. get passes the Context Provider to
 * provideInstance, which resolves it and calls the proxy method, where the module result is
 * null-checked.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import com.landarix.android.appcommon.bapi.HoundUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserAgentGetterFactory implements Factory<HoundUserAgent> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserAgentGetterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoundUserAgent get() {
    return provideInstance(module, contextProvider);
  }

  public static HoundUserAgent provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched anew on each call, not captured when the factory is created.
    return proxyProvideUserAgentGetter(module, contextProvider.get());
  }

  public static AppModule_ProvideUserAgentGetterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUserAgentGetterFactory(module, contextProvider);
  }

  public static HoundUserAgent proxyProvideUserAgentGetter(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserAgentGetter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
