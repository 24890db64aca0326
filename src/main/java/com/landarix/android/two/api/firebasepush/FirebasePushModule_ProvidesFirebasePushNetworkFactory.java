/*
 * Dagger factory that produces the Retrofit instance for push calls by delegating to
 * FirebasePushModule. It holds the module and four providers. Each get pulls a value from every
 * provider and passes them, with the module, to the static providesFirebasePushNetwork, which
 * rejects a null result.
 */
package com.landarix.android.two.api.firebasepush;

import android.content.Context;

import com.landarix.android.two.network.HoundUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class FirebasePushModule_ProvidesFirebasePushNetworkFactory
    implements Factory<Retrofit> {
  private final FirebasePushModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<HoundUserAgent> houndUserAgentProvider;

  private final Provider<Context> contextProvider;

  public FirebasePushModule_ProvidesFirebasePushNetworkFactory(
      FirebasePushModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<HoundUserAgent> houndUserAgentProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.houndUserAgentProvider = houndUserAgentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so each call asks the module again; whether the result is shared
    // depends on the module and the providers.
    return providesFirebasePushNetwork(module, okHttpClientProvider.get(), jacksonConverterFactoryProvider.get(), houndUserAgentProvider.get(), contextProvider.get());
  }

  public static FirebasePushModule_ProvidesFirebasePushNetworkFactory create(
      FirebasePushModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<HoundUserAgent> houndUserAgentProvider,
      Provider<Context> contextProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new FirebasePushModule_ProvidesFirebasePushNetworkFactory(module, okHttpClientProvider, jacksonConverterFactoryProvider, houndUserAgentProvider, contextProvider);
  }

  public static Retrofit providesFirebasePushNetwork(FirebasePushModule instance,
      OkHttpClient okHttpClient, JacksonConverterFactory factory, HoundUserAgent agent,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebasePushNetwork(okHttpClient, factory, agent, context));
  }
}
