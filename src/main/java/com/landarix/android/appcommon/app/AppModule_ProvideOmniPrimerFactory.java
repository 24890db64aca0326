/*
 * Supplies an OmniPrimer by passing the stored AppModule through provideInstance to the proxy
 * method, which calls the module and throws if it returns null.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOmniPrimerFactory implements Factory<OmniPrimer> {
  private final AppModule module;

  public AppModule_ProvideOmniPrimerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OmniPrimer get() {
    // Delegates on every call, with no caching of the previous result in this class.
    return provideInstance(module);
  }

  public static OmniPrimer provideInstance(AppModule module) {
    return proxyProvideOmniPrimer(module);
  }

  public static AppModule_ProvideOmniPrimerFactory create(AppModule module) {
    return new AppModule_ProvideOmniPrimerFactory(module);
  }

  public static OmniPrimer proxyProvideOmniPrimer(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOmniPrimer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
