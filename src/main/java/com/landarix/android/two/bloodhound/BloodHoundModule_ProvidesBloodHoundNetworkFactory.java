/*
 * Implements Dagger's Factory for the Retrofit used by BloodHound services. get() reads the
 * OkHttpClient, Jackson converter factory, user agent and Context from their providers and hands
 * them to BloodHoundModule.providesBloodHoundNetwork. The providers are read on every get() call,
 * not at construction, so each call builds through the module again.
 */
package com.landarix.android.two.bloodhound;

import android.content.Context;

import com.landarix.android.two.network.HoundUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class BloodHoundModule_ProvidesBloodHoundNetworkFactory implements Factory<Retrofit> {
  private final BloodHoundModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<HoundUserAgent> userAgentProvider;

  private final Provider<Context> contextProvider;

  public BloodHoundModule_ProvidesBloodHoundNetworkFactory(BloodHoundModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<HoundUserAgent> userAgentProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.userAgentProvider = userAgentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return providesBloodHoundNetwork(module, okHttpClientProvider.get(), jacksonConverterFactoryProvider.get(), userAgentProvider.get(), contextProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and only stores the providers, without resolving
   * any of them.
   */
  public static BloodHoundModule_ProvidesBloodHoundNetworkFactory create(BloodHoundModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<HoundUserAgent> userAgentProvider, Provider<Context> contextProvider) {
    return new BloodHoundModule_ProvidesBloodHoundNetworkFactory(module, okHttpClientProvider, jacksonConverterFactoryProvider, userAgentProvider, contextProvider);
  }

  public static Retrofit providesBloodHoundNetwork(BloodHoundModule instance,
      OkHttpClient okHttpClient, JacksonConverterFactory jacksonConverterFactory,
      HoundUserAgent userAgent, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesBloodHoundNetwork(okHttpClient, jacksonConverterFactory, userAgent, context));
  }
}
