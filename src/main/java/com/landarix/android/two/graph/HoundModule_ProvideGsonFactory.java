/*
 * Supplies Gson instances by calling the no-argument HoundModule.provideGson on each get().
 * Whether dependents share one Gson depends on the module or on scoping, since the factory holds
 * none.
 */
package com.landarix.android.two.graph;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideGsonFactory implements Factory<Gson> {
    private final HoundModule module;

    public HoundModule_ProvideGsonFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static HoundModule_ProvideGsonFactory create(HoundModule module) {
        return new HoundModule_ProvideGsonFactory(module);
    }

    public static Gson provideGson(HoundModule instance) {
        // A null Gson from the module fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
