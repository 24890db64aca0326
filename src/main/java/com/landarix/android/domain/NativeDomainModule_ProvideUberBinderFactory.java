/*
 * Builds an UberBinder from four resolved parts, an UberAnnexer, an UberRequestInterceder, an
 * UberSuccessInterceder and a ConvoRenderer, and hands them to
 * NativeDomainModule.provideUberBinder. The factory stores the module and four providers and
 * resolves nothing until get. Each get queries every provider once, in the order listed, then
 * calls the module and rejects a null result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.uber.annexer.UberAnnexer;
import com.landarix.android.domain.uber.binder.UberBinder;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.domain.uber.interceder.UberSuccessInterceder;
import com.landarix.android.two.convo.ConvoRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideUberBinderFactory implements Factory<UberBinder> {

    private final NativeDomainModule module;
    private final Provider<UberAnnexer> uberAnnexerProvider;
    /**
     * The two interceder providers have distinct types, so swapping them in create fails to
     * compile; the argument order still has to follow the constructor.
     */
    private final Provider<UberRequestInterceder> requestIntercederProvider;
    private final Provider<UberSuccessInterceder> successIntercederProvider;
    private final Provider<ConvoRenderer> convoRendererProvider;

    public NativeDomainModule_ProvideUberBinderFactory(NativeDomainModule module, Provider<UberAnnexer> uberAnnexerProvider, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<ConvoRenderer> convoRendererProvider) {
        this.module = module;
        this.uberAnnexerProvider = uberAnnexerProvider;
        this.requestIntercederProvider = requestIntercederProvider;
        this.successIntercederProvider = successIntercederProvider;
        this.convoRendererProvider = convoRendererProvider;
    }

    @Override
    public UberBinder get() {
        // An exception from any provider aborts the call before the later providers or the module
        // run.
        return provideUberBinder(module, uberAnnexerProvider.get(), requestIntercederProvider.get(), successIntercederProvider.get(), convoRendererProvider.get());
    }

    public static NativeDomainModule_ProvideUberBinderFactory create(NativeDomainModule module, Provider<UberAnnexer> uberAnnexerProvider, Provider<UberRequestInterceder> requestIntercederProvider, Provider<UberSuccessInterceder> successIntercederProvider, Provider<ConvoRenderer> convoRendererProvider) {
        return new NativeDomainModule_ProvideUberBinderFactory(module, uberAnnexerProvider, requestIntercederProvider, successIntercederProvider, convoRendererProvider);
    }

    /**
     * The UberDomain factory also requests UberAnnexer separately; whether a binder and a domain
     * share one annexer depends on how that type is bound.
     */
    public static UberBinder provideUberBinder(NativeDomainModule module, UberAnnexer uberAnnexer, UberRequestInterceder requestInterceder, UberSuccessInterceder successInterceder, ConvoRenderer convoRenderer) {
        return Preconditions.checkNotNullFromProvides(module.provideUberBinder(uberAnnexer, requestInterceder, successInterceder, convoRenderer));
    }
}
