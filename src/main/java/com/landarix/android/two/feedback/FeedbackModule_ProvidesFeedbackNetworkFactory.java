/*
 * Dagger factory that builds the Retrofit instance used for feedback. It keeps the module and four
 * providers: the HTTP client, the Jackson converter factory, the user agent and the Android
 * Context. get() resolves all four in turn and hands them to
 * FeedbackModule.providesFeedbackNetwork. The static providesFeedbackNetwork also lets callers
 * that already hold these objects skip the providers.
 */
package com.landarix.android.two.feedback;

import android.content.Context;

import com.landarix.android.two.network.HoundUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvidesFeedbackNetworkFactory implements Factory<Retrofit> {
  private final FeedbackModule module;

  // Each provider is queried again on every get(), so whether two Retrofit instances share a
  // client depends on how this provider is scoped.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<HoundUserAgent> userAgentProvider;

  // The Context arrives like the other dependencies, through a provider, and is resolved only when
  // get() runs.
  private final Provider<Context> contextProvider;

  public FeedbackModule_ProvidesFeedbackNetworkFactory(FeedbackModule module,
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
    // The providers are called in parameter order, then the module builds the Retrofit from them;
    // each call yields the result of a fresh module call.
    return providesFeedbackNetwork(module, okHttpClientProvider.get(), jacksonConverterFactoryProvider.get(), userAgentProvider.get(), contextProvider.get());
  }

  public static FeedbackModule_ProvidesFeedbackNetworkFactory create(FeedbackModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<HoundUserAgent> userAgentProvider, Provider<Context> contextProvider) {
    return new FeedbackModule_ProvidesFeedbackNetworkFactory(module, okHttpClientProvider, jacksonConverterFactoryProvider, userAgentProvider, contextProvider);
  }

  public static Retrofit providesFeedbackNetwork(FeedbackModule instance, OkHttpClient okHttpClient,
      JacksonConverterFactory jacksonConverterFactory, HoundUserAgent userAgent, Context context) {
    // A null Retrofit from the module is rejected with a NullPointerException before it can reach
    // the service factory.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackNetwork(okHttpClient, jacksonConverterFactory, userAgent, context));
  }
}
