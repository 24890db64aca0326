/*
 * Exposes HoundModule.provideCarControlResponseSource as a Dagger Factory. create() builds the
 * factory around a module, and get() forwards to the static provide method. That method calls the
 * module and rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.carcontrol.command.CarControlResponseSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCarControlResponseSourceFactory implements Factory<CarControlResponseSource> {
    private final HoundModule module;

    public HoundModule_ProvideCarControlResponseSourceFactory(HoundModule module) {
        this.module = module;
    }

    public CarControlResponseSource get() {
        return provideCarControlResponseSource(this.module);
    }

    public static HoundModule_ProvideCarControlResponseSourceFactory create(HoundModule module) {
        return new HoundModule_ProvideCarControlResponseSourceFactory(module);
    }

    public static CarControlResponseSource provideCarControlResponseSource(HoundModule instance) {
        // A null from the module surfaces here as an exception from checkNotNullFromProvides, at
        // the point of injection rather than at a later use.
        return Preconditions.checkNotNullFromProvides(instance.provideCarControlResponseSource());
    }
}
