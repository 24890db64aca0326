/*
 * Dagger factory that takes a Retrofit from its provider and asks FirebasePushModule to turn it
 * into a FirebasePushService, rejecting a null result.
 */
package com.landarix.android.two.api.firebasepush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirebasePushModule_ProvidesFirebasePushServiceFactory
    implements Factory<FirebasePushService> {
  private final FirebasePushModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FirebasePushModule_ProvidesFirebasePushServiceFactory(FirebasePushModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebasePushService get() {
    // The Retrofit provider is read on every get; this class caches nothing.
    return providesFirebasePushService(module, retrofitProvider.get());
  }

  public static FirebasePushModule_ProvidesFirebasePushServiceFactory create(FirebasePushModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FirebasePushModule_ProvidesFirebasePushServiceFactory(module, retrofitProvider);
  }

  public static FirebasePushService providesFirebasePushService(FirebasePushModule instance,
      Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebasePushService(retrofit));
  }
}
