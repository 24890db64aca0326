/*
 * Supplies HotelListItemBinder values by calling HoundModule.provideHotelListItemBinder, which
 * takes no arguments, on each get(). The factory keeps no instance, so sharing one binder relies
 * on the module or on scoping.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.hotel.binder.HotelListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHotelListItemBinderFactory implements Factory<HotelListItemBinder> {
    private final HoundModule module;

    public HoundModule_ProvideHotelListItemBinderFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public HotelListItemBinder get() {
        return provideHotelListItemBinder(module);
    }

    public static HoundModule_ProvideHotelListItemBinderFactory create(HoundModule module) {
        return new HoundModule_ProvideHotelListItemBinderFactory(module);
    }

    public static HotelListItemBinder provideHotelListItemBinder(HoundModule instance) {
        // A null from the module becomes a NullPointerException here instead of reaching a
        // dependent such as the hotel domain.
        return Preconditions.checkNotNullFromProvides(instance.provideHotelListItemBinder());
    }
}
