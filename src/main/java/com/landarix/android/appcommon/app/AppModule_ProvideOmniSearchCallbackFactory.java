/*
 * Supplies an OmniSearchCallback from the AppModule. get hands the stored module to
 * provideInstance, which forwards it to the proxy method, where the module is called and a null
 * result is turned into a NullPointerException.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.search.OmniSearchCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOmniSearchCallbackFactory implements Factory<OmniSearchCallback> {
  private final AppModule module;

  public AppModule_ProvideOmniSearchCallbackFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OmniSearchCallback get() {
    return provideInstance(module);
  }

  /**
   * Static, so callers holding only a module can get the object without building this factory.
   */
  public static OmniSearchCallback provideInstance(AppModule module) {
    return proxyProvideOmniSearchCallback(module);
  }

  public static AppModule_ProvideOmniSearchCallbackFactory create(AppModule module) {
    return new AppModule_ProvideOmniSearchCallbackFactory(module);
  }

  public static OmniSearchCallback proxyProvideOmniSearchCallback(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOmniSearchCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
