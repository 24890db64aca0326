/*
 * Exposes HoundModule.provideClientMatchOmniResponse as a Dagger Factory of
 * ClientMatchOmniResponse, one of the seven inputs of the client match domain factory. The module
 * is the only stored state and is consulted on every get().
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.omniresponse.ClientMatchOmniResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientMatchOmniResponseFactory implements Factory<ClientMatchOmniResponse> {
    private final HoundModule module;

    public HoundModule_ProvideClientMatchOmniResponseFactory(HoundModule module) {
        this.module = module;
    }

    public ClientMatchOmniResponse get() {
        return provideClientMatchOmniResponse(this.module);
    }

    public static HoundModule_ProvideClientMatchOmniResponseFactory create(HoundModule module) {
        return new HoundModule_ProvideClientMatchOmniResponseFactory(module);
    }

    public static ClientMatchOmniResponse provideClientMatchOmniResponse(HoundModule instance) {
        // A null omni response fails here through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchOmniResponse());
    }
}
