/*
 * Dagger factory for ContentResolverContactRepository: create wraps a Context provider, and each
 * get asks that provider for a Context and builds a fresh repository through newInstance, which
 * code already holding a Context can also call directly.
 */
package com.miderio.android.contacts.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentResolverContactRepository_Factory implements Factory<ContentResolverContactRepository> {
  public final Provider<Context> contextProvider;

  public ContentResolverContactRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolverContactRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ContentResolverContactRepository_Factory create(Provider<Context> contextProvider) {
    return new ContentResolverContactRepository_Factory(contextProvider);
  }

  public static ContentResolverContactRepository newInstance(Context context) {
    return new ContentResolverContactRepository(context);
  }
}
