/*
 * Supplies a SearchHintsPayloadStore from AppModule.provideSearchHintsStore, which needs no other
 * dependency.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.tooltip.SearchHintsPayloadStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSearchHintsStoreFactory implements Factory<SearchHintsPayloadStore> {
  private final AppModule module;

  public AppModule_ProvideSearchHintsStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchHintsPayloadStore get() {
    return provideSearchHintsStore(module);
  }

  public static AppModule_ProvideSearchHintsStoreFactory create(AppModule module) {
    return new AppModule_ProvideSearchHintsStoreFactory(module);
  }

  public static SearchHintsPayloadStore provideSearchHintsStore(AppModule instance) {
    // Throws a NullPointerException if the module returns null. This class caches nothing, so each
    // call to this method or to get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHintsStore());
  }
}
