/*
 * Supplies a MainPrimer from the AppModule through a chain of get, provideInstance and the proxy
 * method, the last of which rejects a null result.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.omnihound.priming.MainPrimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainPrimerFactory implements Factory<MainPrimer> {
  private final AppModule module;

  /**
   * The module is stored as given; a null module only fails later, when get reaches the module
   * call.
   */
  public AppModule_ProvideMainPrimerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MainPrimer get() {
    return provideInstance(module);
  }

  public static MainPrimer provideInstance(AppModule module) {
    return proxyProvideMainPrimer(module);
  }

  public static AppModule_ProvideMainPrimerFactory create(AppModule module) {
    return new AppModule_ProvideMainPrimerFactory(module);
  }

  public static MainPrimer proxyProvideMainPrimer(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMainPrimer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
