/*
 * Supplies a GoogleAnalyticsLogger that the AppModule builds from a Context. get passes the stored
 * module and Context Provider to provideInstance, which resolves the Context and calls the proxy
 * method. That method makes the module call and throws a NullPointerException with the fixed
 * message if it returns null.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import com.landarix.android.logger.GoogleAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleAnalyticsLoggerFactory implements Factory<GoogleAnalyticsLogger> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGoogleAnalyticsLoggerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalyticsLogger get() {
    return provideInstance(module, contextProvider);
  }

  public static GoogleAnalyticsLogger provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideGoogleAnalyticsLogger(module, contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; neither the module nor the Provider is used until get
   * runs.
   */
  public static AppModule_ProvideGoogleAnalyticsLoggerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleAnalyticsLoggerFactory(module, contextProvider);
  }

  public static GoogleAnalyticsLogger proxyProvideGoogleAnalyticsLogger(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideGoogleAnalyticsLogger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
