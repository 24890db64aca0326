/*
 * Supplies a NewSessionHintsManager that HoundModule builds from an Android Context and a
 * ConversationDao. Providers for both are stored at construction. get() resolves the Context
 * first, then the DAO, and passes both to the static provide method. That method delegates to the
 * module and throws a NullPointerException on a null result.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.suggestions.session.NewSessionHintsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNewSessionHintsManagerFactory implements Factory<NewSessionHintsManager> {
  private final HoundModule module;

  /**
   * Held as a Provider, so the Context is looked up at each get() rather than captured when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConversationDao> conversationDaoProvider;

  public HoundModule_ProvideNewSessionHintsManagerFactory(
      HoundModule module,
      Provider<Context> contextProvider,
      Provider<ConversationDao> conversationDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.conversationDaoProvider = conversationDaoProvider;
  }

  @Override
  public NewSessionHintsManager get() {
    // Left-to-right evaluation means the Context Provider is asked before the ConversationDao
    // Provider.
    return provideNewSessionHintsManager(module, contextProvider.get(), conversationDaoProvider.get());
  }

  public static HoundModule_ProvideNewSessionHintsManagerFactory create(
      HoundModule module,
      Provider<Context> contextProvider,
      Provider<ConversationDao> conversationDaoProvider) {
    return new HoundModule_ProvideNewSessionHintsManagerFactory(module, contextProvider, conversationDaoProvider);
  }

  public static NewSessionHintsManager provideNewSessionHintsManager(
      HoundModule instance,
      Context context,
      ConversationDao conversationDao) {
    // Turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewSessionHintsManager(context, conversationDao));
  }
}
