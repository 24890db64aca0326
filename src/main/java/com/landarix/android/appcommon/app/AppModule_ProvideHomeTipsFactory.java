/*
 * Supplies HomeTips from the AppModule; get, provideInstance and the proxy method pass the same
 * module down in turn, and only the last one calls it.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.fragment.navigation.HomeTips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHomeTipsFactory implements Factory<HomeTips> {
  private final AppModule module;

  public AppModule_ProvideHomeTipsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HomeTips get() {
    return provideInstance(module);
  }

  public static HomeTips provideInstance(AppModule module) {
    return proxyProvideHomeTips(module);
  }

  public static AppModule_ProvideHomeTipsFactory create(AppModule module) {
    return new AppModule_ProvideHomeTipsFactory(module);
  }

  /**
   * The null check means a module returning null fails here, at injection time, with the fixed
   * message.
   */
  public static HomeTips proxyProvideHomeTips(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeTips(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
