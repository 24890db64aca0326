/*
 * Produces the ClientDomain by handing HoundModule.provideClientDomain the HoundComponent itself,
 * fetched from its provider at each get(). Holding a provider means the component is looked up
 * when get() runs rather than when the factory is constructed.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.client.ClientDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientDomainFactory implements Factory<ClientDomain> {
    private final Provider<HoundComponent> houndComponentProvider;
    private final HoundModule module;

    public HoundModule_ProvideClientDomainFactory(HoundModule module, Provider<HoundComponent> houndComponentProvider) {
        this.module = module;
        this.houndComponentProvider = houndComponentProvider;
    }

    public ClientDomain get() {
        return provideClientDomain(this.module, this.houndComponentProvider.get());
    }

    public static HoundModule_ProvideClientDomainFactory create(HoundModule module, Provider<HoundComponent> houndComponentProvider) {
        return new HoundModule_ProvideClientDomainFactory(module, houndComponentProvider);
    }

    public static ClientDomain provideClientDomain(HoundModule instance, HoundComponent houndComponent) {
        // A null ClientDomain from the module throws here instead of propagating to the injection
        // site.
        return Preconditions.checkNotNullFromProvides(instance.provideClientDomain(houndComponent));
    }
}
