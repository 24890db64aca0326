/*
 * Supplies Retrofit's JacksonConverterFactory, which Retrofit uses to convert bodies with Jackson,
 * by calling NetworkModule.providesJacksonConverter, which takes no arguments; each get() calls
 * the module again.
 */
package com.landarix.android.two.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class NetworkModule_ProvidesJacksonConverterFactory implements Factory<JacksonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvidesJacksonConverterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public JacksonConverterFactory get() {
    return providesJacksonConverter(module);
  }

  public static NetworkModule_ProvidesJacksonConverterFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesJacksonConverterFactory(module);
  }

  /**
   * Throws a NullPointerException through Dagger's Preconditions if the module returns null, so
   * get() never yields a null converter factory.
   */
  public static JacksonConverterFactory providesJacksonConverter(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesJacksonConverter());
  }
}
