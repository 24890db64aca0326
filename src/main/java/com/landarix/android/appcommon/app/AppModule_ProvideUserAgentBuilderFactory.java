/*
 * Supplies a UserAgentBuilder from AppModule.provideUserAgentBuilder, fed with the Application and
 * a HoundComponentsConfig. Both come through providers, so obtaining them is deferred until get()
 * is called.
 */
package com.landarix.android.appcommon.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserAgentBuilderFactory implements Factory<UserAgentBuilder> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved at get() time; the config it returns is passed straight into the user-agent builder.
   */
  private final Provider<HoundComponentsConfig> componentsConfigProvider;

  public AppModule_ProvideUserAgentBuilderFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<HoundComponentsConfig> componentsConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.componentsConfigProvider = componentsConfigProvider;
  }

  @Override
  public UserAgentBuilder get() {
    // The Application provider is queried before the HoundComponentsConfig provider, following
    // Java's left-to-right argument order, and nothing is cached between calls.
    return provideUserAgentBuilder(module, applicationProvider.get(), componentsConfigProvider.get());
  }

  public static AppModule_ProvideUserAgentBuilderFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<HoundComponentsConfig> componentsConfigProvider) {
    return new AppModule_ProvideUserAgentBuilderFactory(module, applicationProvider, componentsConfigProvider);
  }

  public static UserAgentBuilder provideUserAgentBuilder(AppModule instance, Application application,
      HoundComponentsConfig houndComponentsConfig) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentBuilder(application, houndComponentsConfig));
  }
}
