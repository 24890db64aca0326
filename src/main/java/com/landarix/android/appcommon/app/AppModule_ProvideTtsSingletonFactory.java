/*
 * Supplies a TtsSingleton that the AppModule builds from a Context. The Context Provider is kept
 * by the factory and resolved inside provideInstance, so each get asks it again before the proxy
 * method calls the module and checks the result for null.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import com.landarix.android.appcommon.tts.TtsSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTtsSingletonFactory implements Factory<TtsSingleton> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTtsSingletonFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TtsSingleton get() {
    return provideInstance(module, contextProvider);
  }

  public static TtsSingleton provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideTtsSingleton(module, contextProvider.get());
  }

  public static AppModule_ProvideTtsSingletonFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTtsSingletonFactory(module, contextProvider);
  }

  /**
   * Takes a Context that is already resolved, so it can be called without any Provider; a null
   * from the module throws with the fixed message.
   */
  public static TtsSingleton proxyProvideTtsSingleton(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTtsSingleton(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
