/*
 * Supplies a GenerativeAiDomain by delegating to NativeDomainModule.provideGenerativeDomain. Each
 * get() call first asks each of the three dependency providers for a value, in the order response
 * assessor, convo response, binder. It then passes them with the held module to the static
 * provideGenerativeDomain, which throws a NullPointerException if the module returns null. The
 * static create method builds the same factory as the public constructor. The static
 * provideGenerativeDomain can also be called directly by code that already holds the three
 * dependencies.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.generativeai.GenerativeAiDomain;
import com.landarix.android.domain.generativeai.binder.GenerativeBinder;
import com.landarix.android.domain.generativeai.convoresponse.GenerativeConvoResponse;
import com.landarix.android.domain.generativeai.dynamicresponse.GenerativeResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideGenerativeDomainFactory implements Factory<GenerativeAiDomain> {
    private final NativeDomainModule module;
    /**
     * Providers are kept instead of resolved values, so every get() resolves its dependencies
     * again. Whether that yields a shared or a new object depends on how each provider is bound
     * elsewhere.
     */
    private final Provider<GenerativeResponseAssessor> responseAssessorProvider;
    private final Provider<GenerativeConvoResponse> responseProvider;
    private final Provider<GenerativeBinder> commandBinderProvider;

    public NativeDomainModule_ProvideGenerativeDomainFactory(NativeDomainModule module, Provider<GenerativeResponseAssessor> responseAssessorProvider, Provider<GenerativeConvoResponse> responseProvider, Provider<GenerativeBinder> commandBinderProvider) {
        this.module = module;
        this.responseAssessorProvider = responseAssessorProvider;
        this.responseProvider = responseProvider;
        this.commandBinderProvider = commandBinderProvider;
    }

    @Override
    public GenerativeAiDomain get() {
        // Java evaluates these arguments left to right, so if the assessor provider throws, the
        // convo response and binder providers are never asked and the module method is not
        // reached.
        return provideGenerativeDomain(module, responseAssessorProvider.get(), responseProvider.get(), commandBinderProvider.get());
    }

    public static NativeDomainModule_ProvideGenerativeDomainFactory create(NativeDomainModule module,
                                                                           Provider<GenerativeResponseAssessor> responseAssessorProvider,
                                                                           Provider<GenerativeConvoResponse> responseProvider,
                                                                           Provider<GenerativeBinder> commandBinderProvider)
    {
        return new NativeDomainModule_ProvideGenerativeDomainFactory(module, responseAssessorProvider, responseProvider, commandBinderProvider);
    }

    public static GenerativeAiDomain provideGenerativeDomain(NativeDomainModule module,
                                                            GenerativeResponseAssessor generativeResponseAssessor,
                                                            GenerativeConvoResponse generativeConvoResponse,
                                                            GenerativeBinder generativeBinder)
    {
        return Preconditions.checkNotNullFromProvides(module.provideGenerativeDomain(generativeResponseAssessor, generativeConvoResponse, generativeBinder));
    }
}
