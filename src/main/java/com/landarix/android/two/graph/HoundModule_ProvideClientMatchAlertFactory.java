/*
 * Wraps HoundModule.provideClientMatchAlert in a Dagger Factory of ClientMatchAlert. The module is
 * the only stored state, and get() calls it on every request.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.clientmatch.alert.ClientMatchAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientMatchAlertFactory implements Factory<ClientMatchAlert> {
    private final HoundModule module;

    public HoundModule_ProvideClientMatchAlertFactory(HoundModule module) {
        this.module = module;
    }

    public ClientMatchAlert get() {
        return provideClientMatchAlert(this.module);
    }

    public static HoundModule_ProvideClientMatchAlertFactory create(HoundModule module) {
        return new HoundModule_ProvideClientMatchAlertFactory(module);
    }

    public static ClientMatchAlert provideClientMatchAlert(HoundModule instance) {
        // A null result from the module raises an exception through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideClientMatchAlert());
    }
}
