/*
 * Wraps HoundModule.provideClientMatchInterceder as a Dagger Factory of ClientMatchInterceder, the
 * type that both the annexer and binder factories here take as input. get() calls the module anew
 * each time.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.annexer.ClientMatchInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientMatchIntercederFactory implements Factory<ClientMatchInterceder> {
    private final HoundModule module;

    public HoundModule_ProvideClientMatchIntercederFactory(HoundModule module) {
        this.module = module;
    }

    public ClientMatchInterceder get() {
        return provideClientMatchInterceder(this.module);
    }

    public static HoundModule_ProvideClientMatchIntercederFactory create(HoundModule module) {
        return new HoundModule_ProvideClientMatchIntercederFactory(module);
    }

    public static ClientMatchInterceder provideClientMatchInterceder(HoundModule instance) {
        // A null from the module raises an exception here rather than reaching those consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchInterceder());
    }
}
