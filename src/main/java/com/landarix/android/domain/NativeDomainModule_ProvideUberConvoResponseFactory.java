/*
 * Supplies an UberConvoResponse built from a ConvoDirector, which is resolved through its provider
 * and passed to NativeDomainModule.provideUberConvoResponse.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.uber.convoresponse.UberConvoResponse;
import com.landarix.android.two.db.ConvoDirector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideUberConvoResponseFactory implements Factory<UberConvoResponse> {

    private final NativeDomainModule module;
    /**
     * A provider, not a ConvoDirector, is stored, so the director is obtained anew on each get
     * instead of being fixed at construction.
     */
    private final Provider<ConvoDirector> convoDirectorProvider;

    public NativeDomainModule_ProvideUberConvoResponseFactory(NativeDomainModule module, Provider<ConvoDirector> convoDirectorProvider) {
        this.module = module;
        this.convoDirectorProvider = convoDirectorProvider;
    }

    @Override
    public UberConvoResponse get() {
        return provideUberConvoResponse(module, convoDirectorProvider.get());
    }

    public static NativeDomainModule_ProvideUberConvoResponseFactory create(NativeDomainModule module, Provider<ConvoDirector> convoDirectorProvider) {
        return new NativeDomainModule_ProvideUberConvoResponseFactory(module, convoDirectorProvider);
    }

    /**
     * Works from an already resolved ConvoDirector; a null result from the module throws instead
     * of being returned.
     */
    public static UberConvoResponse provideUberConvoResponse(NativeDomainModule module, ConvoDirector convoDirector) {
        return Preconditions.checkNotNullFromProvides(module.provideUberConvoResponse(convoDirector));
    }
}
