/*
 * Dagger factory for FeedbackService. get() resolves a Retrofit from its provider and passes it to
 * FeedbackModule.providesFeedbackService, so it depends on the network factory's output.
 */
package com.landarix.android.two.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvidesFeedbackServiceFactory implements Factory<FeedbackService> {
  private final FeedbackModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeedbackModule_ProvidesFeedbackServiceFactory(FeedbackModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    // The Retrofit is fetched on every get(), so a new service sits on whatever Retrofit the
    // provider returns at that moment.
    return providesFeedbackService(module, retrofitProvider.get());
  }

  public static FeedbackModule_ProvidesFeedbackServiceFactory create(FeedbackModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackModule_ProvidesFeedbackServiceFactory(module, retrofitProvider);
  }

  public static FeedbackService providesFeedbackService(FeedbackModule instance,
      Retrofit retrofit) {
    // A null service from the module causes a NullPointerException here rather than later at its
    // call sites.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackService(retrofit));
  }
}
