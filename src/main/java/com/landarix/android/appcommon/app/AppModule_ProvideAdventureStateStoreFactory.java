/*
 * Supplies an AdventureStateStore by asking the AppModule for it and rejecting a null result. get,
 * provideInstance and the proxy method form a chain that ends in the one module call.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAdventureStateStoreFactory implements Factory<AdventureStateStore> {
  private final AppModule module;

  public AppModule_ProvideAdventureStateStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AdventureStateStore get() {
    // Nothing is cached here, so each get call reaches the module's provide method again.
    return provideInstance(module);
  }

  public static AdventureStateStore provideInstance(AppModule module) {
    return proxyProvideAdventureStateStore(module);
  }

  public static AppModule_ProvideAdventureStateStoreFactory create(AppModule module) {
    return new AppModule_ProvideAdventureStateStoreFactory(module);
  }

  public static AdventureStateStore proxyProvideAdventureStateStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAdventureStateStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
