/*
 * Wraps NetworkModule.providesOkHttpClient as a Factory. The module is held from construction, and
 * get() delegates to the static providesOkHttpClient, which a component can also call directly.
 */
package com.landarix.android.two.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from NetworkModule; each get() calls the module method again, so
 * sharing one client is up to the scope that wraps this factory.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance) {
    // A null client from the module raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
