/*
 * Assembles an UberDomain from four parts: a conversation response, a binder, a response assessor
 * and an annexer. Construction only stores the module and four providers. Each get resolves the
 * parts in that order and passes them to NativeDomainModule.provideUberDomain. A null domain from
 * the module becomes an exception, so callers never receive null.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.uber.UberDomain;
import com.landarix.android.domain.uber.annexer.UberAnnexer;
import com.landarix.android.domain.uber.binder.UberBinder;
import com.landarix.android.domain.uber.convoresponse.UberConvoResponse;
import com.landarix.android.domain.uber.dynamicresponse.UberResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideUberDomainFactory implements Factory<UberDomain> {

    private final NativeDomainModule module;
    private final Provider<UberConvoResponse> uberConvoResponseProvider;
    private final Provider<UberBinder> uberBinderProvider;
    private final Provider<UberResponseAssessor> uberResponseAssessorProvider;
    /**
     * UberAnnexer is needed both here and, through its own provider, by the UberBinder factory;
     * this factory does nothing to coordinate the two requests.
     */
    private final Provider<UberAnnexer> uberAnnexerProvider;

    public NativeDomainModule_ProvideUberDomainFactory(NativeDomainModule module, Provider<UberConvoResponse> uberConvoResponseProvider, Provider<UberBinder> uberBinderProvider, Provider<UberResponseAssessor> uberResponseAssessorProvider, Provider<UberAnnexer> uberAnnexerProvider) {
        this.module = module;
        this.uberConvoResponseProvider = uberConvoResponseProvider;
        this.uberBinderProvider = uberBinderProvider;
        this.uberResponseAssessorProvider = uberResponseAssessorProvider;
        this.uberAnnexerProvider = uberAnnexerProvider;
    }

    @Override
    public UberDomain get() {
        // The part order differs from the SMS and stream-audio domains: the convo response comes
        // first and the assessor third, matching provideUberDomain's signature.
        return provideUberDomain(module, uberConvoResponseProvider.get(), uberBinderProvider.get(), uberResponseAssessorProvider.get(), uberAnnexerProvider.get());
    }

    public static NativeDomainModule_ProvideUberDomainFactory create(NativeDomainModule module, Provider<UberConvoResponse> uberConvoResponseProvider, Provider<UberBinder> uberBinderProvider, Provider<UberResponseAssessor> uberResponseAssessorProvider, Provider<UberAnnexer> uberAnnexerProvider) {
        return new NativeDomainModule_ProvideUberDomainFactory(module, uberConvoResponseProvider, uberBinderProvider, uberResponseAssessorProvider, uberAnnexerProvider);
    }

    /**
     * Changing the parts means editing the fields, constructor, create, get and this method
     * together, since each lists them in the same order.
     */
    public static UberDomain provideUberDomain(NativeDomainModule module, UberConvoResponse uberConvoResponse, UberBinder uberBinder, UberResponseAssessor uberResponseAssessor, UberAnnexer uberAnnexer) {
        return Preconditions.checkNotNullFromProvides(module.provideUberDomain(uberConvoResponse, uberBinder, uberResponseAssessor, uberAnnexer));
    }
}
