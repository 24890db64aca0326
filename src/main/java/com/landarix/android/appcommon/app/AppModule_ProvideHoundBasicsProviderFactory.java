/*
 * Supplies a HoundBasicsProvider by delegating to the AppModule. get is routed through the static
 * provideInstance and proxy methods, so other code can also reach the module call without an
 * instance of this class.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.onboarding.basics.HoundBasicsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHoundBasicsProviderFactory implements Factory<HoundBasicsProvider> {
  private final AppModule module;

  public AppModule_ProvideHoundBasicsProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HoundBasicsProvider get() {
    // Holds no state besides the module, so each call repeats the module call.
    return provideInstance(module);
  }

  public static HoundBasicsProvider provideInstance(AppModule module) {
    return proxyProvideHoundBasicsProvider(module);
  }

  public static AppModule_ProvideHoundBasicsProviderFactory create(AppModule module) {
    return new AppModule_ProvideHoundBasicsProviderFactory(module);
  }

  public static HoundBasicsProvider proxyProvideHoundBasicsProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHoundBasicsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
