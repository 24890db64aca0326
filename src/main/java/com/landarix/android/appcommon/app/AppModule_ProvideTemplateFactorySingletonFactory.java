/*
 * Supplies a TemplateFactorySingleton from the AppModule. get goes through the static
 * provideInstance to the proxy method, which makes the single module call and rejects null.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.vertical.template.TemplateFactorySingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTemplateFactorySingletonFactory implements Factory<TemplateFactorySingleton> {
  private final AppModule module;

  public AppModule_ProvideTemplateFactorySingletonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TemplateFactorySingleton get() {
    // This class keeps no instance of its own; whether repeated calls yield the same object
    // depends only on what the module returns.
    return provideInstance(module);
  }

  public static TemplateFactorySingleton provideInstance(AppModule module) {
    return proxyProvideTemplateFactorySingleton(module);
  }

  public static AppModule_ProvideTemplateFactorySingletonFactory create(AppModule module) {
    return new AppModule_ProvideTemplateFactorySingletonFactory(module);
  }

  public static TemplateFactorySingleton proxyProvideTemplateFactorySingleton(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTemplateFactorySingleton(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
