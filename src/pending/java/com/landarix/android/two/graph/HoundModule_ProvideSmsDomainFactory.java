/*
 * Builds an SmsDomain for Dagger from three dependencies: ActionTimerManager, ConversationCache
 * and SmsSignatureInterceder. Each comes from its own Provider, and each get() resolves all three
 * before calling HoundModule.provideSmsDomain. The providers are stored at construction and only
 * consulted on get(), which keeps building lazy. A null SmsDomain from the module is rejected.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.appnative.sms.SmsDomain;
import com.landarix.android.two.resolver.appnative.sms.signature.SmsSignatureInterceder;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideSmsDomainFactory implements Factory<SmsDomain> {
  private final HoundModule module;

  /**
   * The three providers are each called exactly once per get(). Reuse of their results depends on
   * the providers themselves.
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  private final Provider<ConversationCache> conversationCacheProvider;

  private final Provider<SmsSignatureInterceder> smsSignatureIntercederProvider;

  /**
   * The constructor keeps all four references unchecked. A null module or provider only fails
   * later, in get().
   */
  public HoundModule_ProvideSmsDomainFactory(HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConversationCache> conversationCacheProvider, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {  
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.conversationCacheProvider = conversationCacheProvider;
    this.smsSignatureIntercederProvider = smsSignatureIntercederProvider;
  }

  @Override
  public SmsDomain get() {
    return provideInstance(module, actionTimerManagerProvider, conversationCacheProvider, smsSignatureIntercederProvider);
  }

  public static SmsDomain provideInstance(HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConversationCache> conversationCacheProvider, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {
    // Java evaluates the arguments left to right, so the providers run in a fixed order: the
    // action timer manager, then the conversation cache, then the signature interceder. All three
    // finish before the module is called. If a provider throws, the later ones are not called and
    // the module is not reached.
    return proxyProvideSmsDomain(module, actionTimerManagerProvider.get(), conversationCacheProvider.get(), smsSignatureIntercederProvider.get());
  }

  public static HoundModule_ProvideSmsDomainFactory create(HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConversationCache> conversationCacheProvider, Provider<SmsSignatureInterceder> smsSignatureIntercederProvider) {
    // Gives the same result as calling the constructor. Keeping the argument order, module first
    // and then the three providers, matters because all three are distinct types in this fixed
    // position.
    return new HoundModule_ProvideSmsDomainFactory(module, actionTimerManagerProvider, conversationCacheProvider, smsSignatureIntercederProvider);
  }

  public static SmsDomain proxyProvideSmsDomain(HoundModule instance, ActionTimerManager actionTimerManager, ConversationCache conversationCache, SmsSignatureInterceder smsSignatureInterceder) {
    // Passes the resolved instances to the module in the same order, so any change to
    // provideSmsDomain's signature must be matched here and in provideInstance. A null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSmsDomain(actionTimerManager, conversationCache, smsSignatureInterceder), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
