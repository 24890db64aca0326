/*
 * Provides a ClientMatchCommandResponse by calling HoundModule.provideClientMatchCommandResponse
 * with five collaborators: OneTimeSingleton, ActionTimerManager, ConvoDirector,
 * ConvoResponseResolver and ConvoRenderer. The factory stores one provider per collaborator, and
 * get() resolves all five before the static method invokes the module and rejects a null. It
 * combines inputs that other factories here take separately: the singleton and timer from the
 * binder, the director from the client command response, and the renderer from the annexer.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.convoresponse.ClientMatchCommandResponse;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientMatchCommandResponseFactory implements Factory<ClientMatchCommandResponse> {
    private final Provider<ActionTimerManager> actionTimerManagerProvider;
    private final Provider<ConvoDirector> convoDirectorProvider;
    private final Provider<ConvoRenderer> convoRendererProvider;
    private final Provider<ConvoResponseResolver> convoResponseResolverProvider;
    private final HoundModule module;
    private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

    /**
     * The module is stored directly, while every collaborator is wrapped in a Provider, so
     * obtaining the collaborators waits until get() runs.
     */
    public HoundModule_ProvideClientMatchCommandResponseFactory(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider) {
        this.module = module;
        this.oneTimeSingletonProvider = oneTimeSingletonProvider;
        this.actionTimerManagerProvider = actionTimerManagerProvider;
        this.convoDirectorProvider = convoDirectorProvider;
        this.convoResponseResolverProvider = convoResponseResolverProvider;
        this.convoRendererProvider = convoRendererProvider;
    }

    public ClientMatchCommandResponse get() {
        // Providers are asked in parameter order on each call, and this factory keeps none of the
        // results.
        return provideClientMatchCommandResponse(this.module, this.oneTimeSingletonProvider.get(), this.actionTimerManagerProvider.get(), this.convoDirectorProvider.get(), this.convoResponseResolverProvider.get(), this.convoRendererProvider.get());
    }

    public static HoundModule_ProvideClientMatchCommandResponseFactory create(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConvoDirector> convoDirectorProvider, Provider<ConvoResponseResolver> convoResponseResolverProvider, Provider<ConvoRenderer> convoRendererProvider) {
        return new HoundModule_ProvideClientMatchCommandResponseFactory(module, oneTimeSingletonProvider, actionTimerManagerProvider, convoDirectorProvider, convoResponseResolverProvider, convoRendererProvider);
    }

    /**
     * Distinct parameter types make any reordering of these arguments a compile error rather than
     * a silent mix-up.
     */
    public static ClientMatchCommandResponse provideClientMatchCommandResponse(HoundModule instance, OneTimeSingleton oneTimeSingleton, ActionTimerManager actionTimerManager, ConvoDirector convoDirector, ConvoResponseResolver convoResponseResolver, ConvoRenderer convoRenderer) {
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchCommandResponse(oneTimeSingleton, actionTimerManager, convoDirector, convoResponseResolver, convoRenderer));
    }
}
