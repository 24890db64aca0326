/*
 * Supplies a Bloodhound.Service that the AppModule builds from a HoundUserAgent, which is resolved
 * through a Provider at call time. get passes the stored module and provider down to
 * provideInstance, which resolves the user agent. The proxy method then hands it to the module and
 * throws if the module returns null.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.HoundUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBloodhoundFactory implements Factory<Bloodhound.Service> {
  private final AppModule module;

  private final Provider<HoundUserAgent> userAgentGetterProvider;

  public AppModule_ProvideBloodhoundFactory(AppModule module,
      Provider<HoundUserAgent> userAgentGetterProvider) {
    this.module = module;
    this.userAgentGetterProvider = userAgentGetterProvider;
  }

  @Override
  public Bloodhound.Service get() {
    return provideInstance(module, userAgentGetterProvider);
  }

  public static Bloodhound.Service provideInstance(AppModule module,
      Provider<HoundUserAgent> userAgentGetterProvider) {
    // The user agent Provider is queried on every call, not once at construction.
    return proxyProvideBloodhound(module, userAgentGetterProvider.get());
  }

  public static AppModule_ProvideBloodhoundFactory create(AppModule module,
      Provider<HoundUserAgent> userAgentGetterProvider) {
    return new AppModule_ProvideBloodhoundFactory(module, userAgentGetterProvider);
  }

  public static Bloodhound.Service proxyProvideBloodhound(AppModule instance,
      HoundUserAgent userAgentGetter) {
    return Preconditions.checkNotNull(instance.provideBloodhound(userAgentGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
