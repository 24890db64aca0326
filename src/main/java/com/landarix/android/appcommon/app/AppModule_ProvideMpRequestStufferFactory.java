/*
 * Supplies an MpRequestStuffer from the AppModule. The instance method get and the static
 * provideInstance and proxy methods all lead to the one module call, which is checked against
 * null.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.search.MpRequestStuffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMpRequestStufferFactory implements Factory<MpRequestStuffer> {
  private final AppModule module;

  public AppModule_ProvideMpRequestStufferFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MpRequestStuffer get() {
    return provideInstance(module);
  }

  public static MpRequestStuffer provideInstance(AppModule module) {
    return proxyProvideMpRequestStuffer(module);
  }

  /**
   * Static counterpart of the constructor, taking the same module; it does not call the module
   * yet.
   */
  public static AppModule_ProvideMpRequestStufferFactory create(AppModule module) {
    return new AppModule_ProvideMpRequestStufferFactory(module);
  }

  public static MpRequestStuffer proxyProvideMpRequestStuffer(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMpRequestStuffer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
