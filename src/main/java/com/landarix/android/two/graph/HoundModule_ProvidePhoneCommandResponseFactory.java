/*
 * Supplies a PhoneCommandResponse built by HoundModule.providePhoneCommandResponse from an
 * ActionTimerManager and a ConvoDirector. Each get() resolves the timer manager first, then the
 * convo director, then calls the module. A null result raises NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.command.convoresponse.PhoneCommandResponse;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvidePhoneCommandResponseFactory implements Factory<PhoneCommandResponse> {
    private final HoundModule module;
    private final Provider<ActionTimerManager> actionTimerManagerProvider;
    /**
     * ConvoDirector is also requested by the search repository factory in this package. If its
     * binding is scoped, both consumers receive the same director.
     */
    private final Provider<ConvoDirector> convoDirectorProvider;
    
    public HoundModule_ProvidePhoneCommandResponseFactory(final HoundModule module, final Provider<ActionTimerManager> actionTimerManagerProvider, final Provider<ConvoDirector> convoDirectorProvider) {
        this.module = module;
        this.actionTimerManagerProvider = actionTimerManagerProvider;
        this.convoDirectorProvider = convoDirectorProvider;
    }
    
    @Override
    public PhoneCommandResponse get() {
        // A fresh resolution of both providers happens on every call. Nothing from an earlier call
        // is reused by this class.
        return providePhoneCommandResponse(this.module, this.actionTimerManagerProvider.get(), this.convoDirectorProvider.get());
    }
    
    public static HoundModule_ProvidePhoneCommandResponseFactory create(final HoundModule module, final Provider<ActionTimerManager> actionTimerManagerProvider, final Provider<ConvoDirector> convoDirectorProvider) {
        return new HoundModule_ProvidePhoneCommandResponseFactory(module, actionTimerManagerProvider, convoDirectorProvider);
    }
    
    /**
     * Takes both collaborators already resolved, so no provider lookup happens on this path.
     */
    public static PhoneCommandResponse providePhoneCommandResponse(final HoundModule instance, final ActionTimerManager actionTimerManager, final ConvoDirector convoDirector) {
        return Preconditions.<PhoneCommandResponse>checkNotNullFromProvides(instance.providePhoneCommandResponse(actionTimerManager, convoDirector));
    }
}
