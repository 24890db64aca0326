/*
 * Supplies HotelBinder values by delegating each get() to HoundModule.provideHotelBinder, which
 * takes no arguments. Nothing is cached, so every request reaches the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.hotel.binder.HotelBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHotelBinderFactory implements Factory<HotelBinder> {
    private final HoundModule module;

    public HoundModule_ProvideHotelBinderFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public HotelBinder get() {
        return provideHotelBinder(module);
    }

    public static HoundModule_ProvideHotelBinderFactory create(HoundModule module) {
        return new HoundModule_ProvideHotelBinderFactory(module);
    }

    public static HotelBinder provideHotelBinder(HoundModule instance) {
        // checkNotNullFromProvides turns a null binder from the module into a NullPointerException
        // before any dependent sees it.
        return Preconditions.checkNotNullFromProvides(instance.provideHotelBinder());
    }
}
