/*
 * Supplies an OmniSearchManager by calling the AppModule's provideOmniSearcher method through the
 * chain of get, provideInstance and the proxy method.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.omnihound.searcher.OmniSearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOmniSearcherFactory implements Factory<OmniSearchManager> {
  private final AppModule module;

  public AppModule_ProvideOmniSearcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OmniSearchManager get() {
    return provideInstance(module);
  }

  public static OmniSearchManager provideInstance(AppModule module) {
    return proxyProvideOmniSearcher(module);
  }

  public static AppModule_ProvideOmniSearcherFactory create(AppModule module) {
    return new AppModule_ProvideOmniSearcherFactory(module);
  }

  /**
   * The method name follows the module method, not the returned type; a null result from the
   * module throws here with the fixed message.
   */
  public static OmniSearchManager proxyProvideOmniSearcher(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOmniSearcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
