/*
 * Produces an UberAnnexerListener from a ConvoRenderer and a BindingCache, which are resolved from
 * their providers and passed to NativeDomainModule.provideUberAnnexerListener.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.uber.annexer.UberAnnexerListener;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.BindingCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideUberAnnexerListenerFactory implements Factory<UberAnnexerListener> {

    private final NativeDomainModule module;
    /**
     * The UberBinder factory in this package also depends on the ConvoRenderer type; whether both
     * get the same renderer depends on how that type is bound.
     */
    private final Provider<ConvoRenderer> convoRendererProvider;
    private final Provider<BindingCache> bindingCacheProvider;

    public NativeDomainModule_ProvideUberAnnexerListenerFactory(NativeDomainModule module, Provider<ConvoRenderer> convoRendererProvider, Provider<BindingCache> bindingCacheProvider) {
        this.module = module;
        this.convoRendererProvider = convoRendererProvider;
        this.bindingCacheProvider = bindingCacheProvider;
    }

    @Override
    public UberAnnexerListener get() {
        // The renderer is resolved before the binding cache, and the module is called only after
        // both succeed.
        return provideUberAnnexerListener(module, convoRendererProvider.get(), bindingCacheProvider.get());
    }

    public static NativeDomainModule_ProvideUberAnnexerListenerFactory create(NativeDomainModule module, Provider<ConvoRenderer> convoRendererProvider, Provider<BindingCache> bindingCacheProvider) {
        return new NativeDomainModule_ProvideUberAnnexerListenerFactory(module, convoRendererProvider, bindingCacheProvider);
    }

    /**
     * The null check on the returned listener turns a missing value into an exception at the point
     * of request.
     */
    public static UberAnnexerListener provideUberAnnexerListener(NativeDomainModule module, ConvoRenderer convoRenderer, BindingCache bindingCache) {
        return Preconditions.checkNotNullFromProvides(module.provideUberAnnexerListener(convoRenderer, bindingCache));
    }
}
