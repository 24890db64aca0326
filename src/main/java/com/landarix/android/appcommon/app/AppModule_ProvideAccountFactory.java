/*
 * Produces the Account binding on demand: get() takes a Context from its provider and passes it,
 * with the module, to the static provideAccount, which calls AppModule.provideAccount and throws
 * NullPointerException if that returns null. The factory stores no result, so every get() builds a
 * new Account.
 */
package com.landarix.android.appcommon.app;

import android.accounts.Account;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountFactory implements Factory<Account> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAccountFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Account get() {
    return provideAccount(module, contextProvider.get());
  }

  public static AppModule_ProvideAccountFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountFactory(module, contextProvider);
  }

  public static Account provideAccount(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccount(context));
  }
}
