/*
 * Builds a ClientCommandResponse for Dagger from HoundModule.provideClientCommandResponse, which
 * needs a ConvoDirector and a ClientRepeatInterceder. The factory keeps a provider for each and
 * resolves both only when get() runs, not when the factory is created. It then passes the two
 * instances to the static provide method, which calls the module and rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.client.convoresponse.ClientCommandResponse;
import com.landarix.android.domain.client.repeat.ClientRepeatInterceder;
import com.landarix.android.two.db.ConvoDirector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientCommandResponseFactory implements Factory<ClientCommandResponse> {
    private final Provider<ClientRepeatInterceder> clientRepeatIntercederProvider;
    private final Provider<ConvoDirector> convoDirectorProvider;
    private final HoundModule module;

    /**
     * Storing providers instead of instances defers obtaining the director and interceder until
     * get(). Whether repeated get() calls see the same director and interceder is decided by those
     * providers, not by this factory.
     */
    public HoundModule_ProvideClientCommandResponseFactory(HoundModule module, Provider<ConvoDirector> convoDirectorProvider, Provider<ClientRepeatInterceder> clientRepeatIntercederProvider) {
        this.module = module;
        this.convoDirectorProvider = convoDirectorProvider;
        this.clientRepeatIntercederProvider = clientRepeatIntercederProvider;
    }

    public ClientCommandResponse get() {
        // Both providers are queried on each call, in the module method's parameter order.
        return provideClientCommandResponse(this.module, this.convoDirectorProvider.get(), this.clientRepeatIntercederProvider.get());
    }

    public static HoundModule_ProvideClientCommandResponseFactory create(HoundModule module, Provider<ConvoDirector> convoDirectorProvider, Provider<ClientRepeatInterceder> clientRepeatIntercederProvider) {
        return new HoundModule_ProvideClientCommandResponseFactory(module, convoDirectorProvider, clientRepeatIntercederProvider);
    }

    /**
     * Can be called directly with ready instances, bypassing the providers; the null check still
     * applies to the module's result.
     */
    public static ClientCommandResponse provideClientCommandResponse(HoundModule instance, ConvoDirector convoDirector, ClientRepeatInterceder clientRepeatInterceder) {
        return Preconditions.checkNotNullFromProvides(instance.provideClientCommandResponse(convoDirector, clientRepeatInterceder));
    }
}
