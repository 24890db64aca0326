/*
 * Supplies an ApplicationLifecycleManager that the AppModule builds from a ContactSyncManager and
 * the Application. The factory holds a Provider for each input and resolves both only when get is
 * called, through provideInstance. The proxy method then calls the module and throws a
 * NullPointerException with the fixed message if the module returns null. No result is cached, so
 * each get repeats both lookups and the module call.
 */
package com.landarix.android.appcommon.app;

import android.app.Application;

import com.miderio.android.components.util.ApplicationLifecycleManager;
import com.miderio.android.contacts.ContactSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationLifecycleManagerFactory implements Factory<ApplicationLifecycleManager> {
  private final AppModule module;

  private final Provider<ContactSyncManager> contactSyncManagerProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideApplicationLifecycleManagerFactory(AppModule module,
      Provider<ContactSyncManager> contactSyncManagerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.contactSyncManagerProvider = contactSyncManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationLifecycleManager get() {
    return provideInstance(module, contactSyncManagerProvider, applicationProvider);
  }

  public static ApplicationLifecycleManager provideInstance(AppModule module,
      Provider<ContactSyncManager> contactSyncManagerProvider,
      Provider<Application> applicationProvider) {
    // Arguments are evaluated left to right, so the ContactSyncManager Provider runs before the
    // Application Provider; if the first throws, the second is never asked.
    return proxyProvideApplicationLifecycleManager(module, contactSyncManagerProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvideApplicationLifecycleManagerFactory create(AppModule module,
      Provider<ContactSyncManager> contactSyncManagerProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideApplicationLifecycleManagerFactory(module, contactSyncManagerProvider, applicationProvider);
  }

  /**
   * Callers that already have both objects can use this directly.
   */
  public static ApplicationLifecycleManager proxyProvideApplicationLifecycleManager(
      AppModule instance, ContactSyncManager contactSyncManager, Application application) {
    return Preconditions.checkNotNull(instance.provideApplicationLifecycleManager(contactSyncManager, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
