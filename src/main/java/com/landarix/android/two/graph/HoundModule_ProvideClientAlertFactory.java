/*
 * Turns HoundModule.provideClientAlert into a Dagger Factory of ClientAlert that holds only the
 * module and calls it anew on each get().
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.client.alert.ClientAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientAlertFactory implements Factory<ClientAlert> {
    private final HoundModule module;

    public HoundModule_ProvideClientAlertFactory(HoundModule module) {
        this.module = module;
    }

    public ClientAlert get() {
        return provideClientAlert(this.module);
    }

    public static HoundModule_ProvideClientAlertFactory create(HoundModule module) {
        return new HoundModule_ProvideClientAlertFactory(module);
    }

    public static ClientAlert provideClientAlert(HoundModule instance) {
        // A null ClientAlert from the module is turned into an exception here.
        return Preconditions.checkNotNullFromProvides(instance.provideClientAlert());
    }
}
