/*
 * Supplies ErrorSpotifyInterceder values by calling HoundModule.provideErrorSpotifyInterceder,
 * which takes no arguments, on each get(). No instance is cached in the factory, so repeated get()
 * calls reach the module each time.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideErrorSpotifyIntercederFactory implements Factory<ErrorSpotifyInterceder> {
    private final HoundModule module;

    public HoundModule_ProvideErrorSpotifyIntercederFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public ErrorSpotifyInterceder get() {
        return provideErrorSpotifyInterceder(module);
    }

    public static HoundModule_ProvideErrorSpotifyIntercederFactory create(HoundModule module) {
        return new HoundModule_ProvideErrorSpotifyIntercederFactory(module);
    }

    public static ErrorSpotifyInterceder provideErrorSpotifyInterceder(HoundModule instance) {
        // The module's result is checked here, and a null result raises NullPointerException
        // rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideErrorSpotifyInterceder());
    }
}
