/*
 * Supplies HotelConvoResponse values by calling the no-argument
 * HoundModule.provideHotelConvoResponse on every get(). The factory holds only the module, so
 * reuse of one response object is decided elsewhere.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.hotel.convoresponse.HotelConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHotelConvoResponseFactory implements Factory<HotelConvoResponse> {
    private final HoundModule module;

    public HoundModule_ProvideHotelConvoResponseFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public HotelConvoResponse get() {
        return provideHotelConvoResponse(module);
    }

    public static HoundModule_ProvideHotelConvoResponseFactory create(HoundModule module) {
        return new HoundModule_ProvideHotelConvoResponseFactory(module);
    }

    public static HotelConvoResponse provideHotelConvoResponse(HoundModule instance) {
        // Null from the module raises NullPointerException here instead of being injected into a
        // dependent such as the hotel domain.
        return Preconditions.checkNotNullFromProvides(instance.provideHotelConvoResponse());
    }
}
