/*
 * Supplies the contact sync configuration from an Account drawn from userAccountProvider on every
 * get(). The static helper passes that account to AppModule.provideContactSyncConfig and rejects a
 * null result with NullPointerException; the factory itself stores no configuration.
 */
package com.landarix.android.appcommon.app;

import android.accounts.Account;

import com.miderio.android.contacts.ContactSyncConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContactSyncConfigFactory implements Factory<ContactSyncConfig> {
  private final AppModule module;

  private final Provider<Account> userAccountProvider;

  public AppModule_ProvideContactSyncConfigFactory(
      AppModule module, Provider<Account> userAccountProvider) {
    this.module = module;
    this.userAccountProvider = userAccountProvider;
  }

  @Override
  public ContactSyncConfig get() {
    // The account is resolved before the module method runs, so an error in the account provider
    // stops here before any configuration is built.
    return provideContactSyncConfig(module, userAccountProvider.get());
  }

  public static AppModule_ProvideContactSyncConfigFactory create(
      AppModule module, Provider<Account> userAccountProvider) {
    return new AppModule_ProvideContactSyncConfigFactory(module, userAccountProvider);
  }

  public static ContactSyncConfig provideContactSyncConfig(AppModule instance, Account account) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactSyncConfig(account));
  }
}
