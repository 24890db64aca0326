/*
 * Builds an UberAnnexerListener for Dagger from a ConvoRenderer, a BindingCache and a
 * ConversationCache. Each get() resolves the three providers in that order and passes the results
 * to HoundModule.provideUberAnnexerListener. The listener this produces is one input to
 * HoundModule_ProvideUberAnnexerFactory, so a failure here also stops annexer creation. A null
 * listener is rejected.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.BindingCache;
import com.landarix.android.two.resolver.appnative.uber.annexer.UberAnnexerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUberAnnexerListenerFactory implements Factory<UberAnnexerListener> {
  private final HoundModule module;

  /**
   * The three providers are called once per get(). Reuse of their results is up to each provider.
   */
  private final Provider<ConvoRenderer> convoRendererProvider;

  private final Provider<BindingCache> bindingCacheProvider;

  /**
   * ConversationCache is also an input to the SmsDomain and UberDomain factories. Whether they
   * share one cache is decided by how the providers are set up.
   */
  private final Provider<ConversationCache> conversationCacheProvider;

  /**
   * Stored as given. A null module or provider is not caught until get() dereferences it.
   */
  public HoundModule_ProvideUberAnnexerListenerFactory(HoundModule module, Provider<ConvoRenderer> convoRendererProvider, Provider<BindingCache> bindingCacheProvider, Provider<ConversationCache> conversationCacheProvider) {  
    this.module = module;
    this.convoRendererProvider = convoRendererProvider;
    this.bindingCacheProvider = bindingCacheProvider;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  @Override
  public UberAnnexerListener get() {
    return provideInstance(module, convoRendererProvider, bindingCacheProvider, conversationCacheProvider);
  }

  public static UberAnnexerListener provideInstance(HoundModule module, Provider<ConvoRenderer> convoRendererProvider, Provider<BindingCache> bindingCacheProvider, Provider<ConversationCache> conversationCacheProvider) {
    // Left-to-right evaluation resolves the renderer, then the binding cache, then the
    // conversation cache, and only then calls the module. An exception in any provider skips the
    // remaining ones.
    return proxyProvideUberAnnexerListener(module, convoRendererProvider.get(), bindingCacheProvider.get(), conversationCacheProvider.get());
  }

  public static HoundModule_ProvideUberAnnexerListenerFactory create(HoundModule module, Provider<ConvoRenderer> convoRendererProvider, Provider<BindingCache> bindingCacheProvider, Provider<ConversationCache> conversationCacheProvider) {
    return new HoundModule_ProvideUberAnnexerListenerFactory(module, convoRendererProvider, bindingCacheProvider, conversationCacheProvider);
  }

  public static UberAnnexerListener proxyProvideUberAnnexerListener(HoundModule instance, ConvoRenderer convoRenderer, BindingCache bindingCache, ConversationCache conversationCache) {
    // The argument order must match provideUberAnnexerListener. A null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUberAnnexerListener(convoRenderer, bindingCache, conversationCache), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
