/*
 * Supplies GeocodeApiCommandAnnexer values by taking a GeocodeRequestSet and a BindingCache from
 * two providers and passing them to HoundModule.provideGeocodeApiCommandAnnexer. Every get()
 * resolves both providers again, because this factory caches nothing. Whether the annexer shares
 * one request set or cache with other objects depends on how those providers are scoped.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.geocode.GeocodeApiCommandAnnexer;
import com.landarix.android.two.geocode.GeocodeRequestSet;
import com.landarix.android.two.resolver.BindingCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideGeocodeApiCommandAnnexerFactory implements Factory<GeocodeApiCommandAnnexer> {
    private final HoundModule module;
    /**
     * Despite its name, this provider supplies the GeocodeRequestSet that the module receives as
     * intercedeBase.
     */
    private final Provider<GeocodeRequestSet> intercederProvider;
    private final Provider<BindingCache> bindingCacheProvider;

    public HoundModule_ProvideGeocodeApiCommandAnnexerFactory(HoundModule module, Provider<GeocodeRequestSet> intercederProvider, Provider<BindingCache> bindingCacheProvider) {
        this.module = module;
        this.intercederProvider = intercederProvider;
        this.bindingCacheProvider = bindingCacheProvider;
    }

    @Override
    public GeocodeApiCommandAnnexer get() {
        // The request set is resolved before the binding cache, and a failure in the first skips
        // the second.
        return provideGeocodeApiCommandAnnexer(module, intercederProvider.get(), bindingCacheProvider.get());
    }

    public static HoundModule_ProvideGeocodeApiCommandAnnexerFactory create(HoundModule module, Provider<GeocodeRequestSet> intercederProvider, Provider<BindingCache> bindingCacheProvider) {
        return new HoundModule_ProvideGeocodeApiCommandAnnexerFactory(module, intercederProvider, bindingCacheProvider);
    }

    /**
     * The intercedeBase parameter is the GeocodeRequestSet from intercederProvider.
     */
    public static GeocodeApiCommandAnnexer provideGeocodeApiCommandAnnexer(HoundModule instance, GeocodeRequestSet intercedeBase, BindingCache bindingCache) {
        // A null annexer from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideGeocodeApiCommandAnnexer(intercedeBase, bindingCache));
    }
}
