/*
 * Supplies a paperdb Book for dependency injection by asking the module to build one from a
 * Context, which is fetched from the provider on each request.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.paperdb.Book;

import javax.inject.Provider;

public final class HoundModule_ProvideBookFactory implements Factory<Book> {
  private final HoundModule module;

  private final Provider<Context> contextProvider;

  public HoundModule_ProvideBookFactory(HoundModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Book get() {
    // Nothing is cached here: every get() fetches a Context and calls the module again, so each
    // call may yield a different Book.
    return provideBook(module, contextProvider.get());
  }

  public static HoundModule_ProvideBookFactory create(HoundModule module,
      Provider<Context> contextProvider) {
    return new HoundModule_ProvideBookFactory(module, contextProvider);
  }

  public static Book provideBook(HoundModule instance, Context context) {
    // A null Book from the module is rejected with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBook(context));
  }
}
