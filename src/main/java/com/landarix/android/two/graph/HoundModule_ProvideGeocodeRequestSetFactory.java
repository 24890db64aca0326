/*
 * Supplies GeocodeRequestSet values by delegating each get() to the no-argument
 * HoundModule.provideGeocodeRequestSet. The factory caches nothing, so sharing one request set
 * with the geocode annexers depends on scoping outside this class.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.geocode.GeocodeRequestSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideGeocodeRequestSetFactory implements Factory<GeocodeRequestSet> {
    private final HoundModule module;

    public HoundModule_ProvideGeocodeRequestSetFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public GeocodeRequestSet get() {
        return provideGeocodeRequestSet(module);
    }

    public static HoundModule_ProvideGeocodeRequestSetFactory create(HoundModule module) {
        return new HoundModule_ProvideGeocodeRequestSetFactory(module);
    }

    public static GeocodeRequestSet provideGeocodeRequestSet(HoundModule instance) {
        // A null from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideGeocodeRequestSet());
    }
}
