/*
 * Supplies HotelDomain values by pulling a HotelConvoResponse, a HotelBinder and a
 * HotelListItemBinder from three providers. It then hands them to HoundModule.provideHotelDomain.
 * No domain is kept between calls, so each get() asks all three providers and the module again.
 * The static provideHotelDomain builds the domain directly from parts a caller already holds.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.hotel.HotelDomain;
import com.landarix.android.domain.hotel.binder.HotelBinder;
import com.landarix.android.domain.hotel.binder.HotelListItemBinder;
import com.landarix.android.domain.hotel.convoresponse.HotelConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideHotelDomainFactory implements Factory<HotelDomain> {
    private final HoundModule module;
    private final Provider<HotelConvoResponse> convoResponseProvider;
    private final Provider<HotelBinder> binderProvider;
    private final Provider<HotelListItemBinder> listItemBinderProvider;

    /**
     * Only stores references here, so building the parts is deferred until get().
     */
    public HoundModule_ProvideHotelDomainFactory(HoundModule module, Provider<HotelConvoResponse> convoResponseProvider, Provider<HotelBinder> binderProvider, Provider<HotelListItemBinder> listItemBinderProvider) {
        this.module = module;
        this.convoResponseProvider = convoResponseProvider;
        this.binderProvider = binderProvider;
        this.listItemBinderProvider = listItemBinderProvider;
    }

    @Override
    public HotelDomain get() {
        // For one get(), each provider is called exactly once, in the order convo response,
        // binder, list item binder. An exception from an earlier provider stops the later ones.
        return provideHotelDomain(module, convoResponseProvider.get(), binderProvider.get(), listItemBinderProvider.get());
    }

    public static HoundModule_ProvideHotelDomainFactory create(HoundModule module, Provider<HotelConvoResponse> convoResponseProvider, Provider<HotelBinder> binderProvider, Provider<HotelListItemBinder> listItemBinderProvider) {
        return new HoundModule_ProvideHotelDomainFactory(module, convoResponseProvider, binderProvider, listItemBinderProvider);
    }

    public static HotelDomain provideHotelDomain(HoundModule instance, HotelConvoResponse convoResponse, HotelBinder binder, HotelListItemBinder listItemBinder) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get() never yields a null domain.
        return Preconditions.checkNotNullFromProvides(instance.provideHotelDomain(convoResponse, binder, listItemBinder));
    }
}
