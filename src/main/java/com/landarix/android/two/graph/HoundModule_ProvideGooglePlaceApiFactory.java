/*
 * Supplies GooglePlaceApi values by calling HoundModule.provideGooglePlaceApi, which takes no
 * arguments, every time get() runs. Only the module reference is kept, and no result is stored
 * between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.appcommon.address.GooglePlaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideGooglePlaceApiFactory implements Factory<GooglePlaceApi> {
    private final HoundModule module;

    public HoundModule_ProvideGooglePlaceApiFactory(HoundModule module) {
        this.module = module;
    }

    @Override
    public GooglePlaceApi get() {
        return provideGooglePlaceApi(module);
    }

    public static HoundModule_ProvideGooglePlaceApiFactory create(HoundModule module) {
        return new HoundModule_ProvideGooglePlaceApiFactory(module);
    }

    public static GooglePlaceApi provideGooglePlaceApi(HoundModule instance) {
        // The module's result is null-checked here, and null raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGooglePlaceApi());
    }
}
