/*
 * Supplies the contact sync manager from two providers, a Context and a ContactSyncConfig, whose
 * values are fetched on each get() rather than at construction. The static helper calls
 * AppModule.provideContactSyncManager, which swaps the context for its application context, and
 * throws NullPointerException if the result is null.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import com.miderio.android.contacts.ContactSyncConfig;
import com.miderio.android.contacts.ContactSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContactSyncManagerFactory
    implements Factory<ContactSyncManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContactSyncConfig> configProvider;

  public AppModule_ProvideContactSyncManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ContactSyncConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ContactSyncManager get() {
    // Arguments are fetched in declaration order, context first and config second, and both come
    // fresh from their providers on every call.
    return provideContactSyncManager(module, contextProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideContactSyncManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ContactSyncConfig> configProvider) {
    return new AppModule_ProvideContactSyncManagerFactory(module, contextProvider, configProvider);
  }

  public static ContactSyncManager provideContactSyncManager(
      AppModule instance, Context context, ContactSyncConfig contactSyncConfig) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideContactSyncManager(context, contactSyncConfig));
  }
}
