/*
 * Supplies GeocodeApiNuggetAnnexer values by taking a GeocodeRequestSet and a BindingCache from
 * two providers and passing them to HoundModule.provideGeocodeApiNuggetAnnexer. The factory keeps
 * no instance, so every get() asks both providers again. Any sharing of the request set or cache
 * between annexers depends on those providers' scoping.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.geocode.GeocodeApiNuggetAnnexer;
import com.landarix.android.two.geocode.GeocodeRequestSet;
import com.landarix.android.two.resolver.BindingCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideGeocodeApiNuggetAnnexerFactory implements Factory<GeocodeApiNuggetAnnexer> {
    private final HoundModule module;
    /**
     * This provider yields the GeocodeRequestSet that reaches the module as intercedeBase,
     * whatever its field name suggests.
     */
    private final Provider<GeocodeRequestSet> intercederProvider;
    private final Provider<BindingCache> bindingCacheProvider;

    public HoundModule_ProvideGeocodeApiNuggetAnnexerFactory(HoundModule module, Provider<GeocodeRequestSet> intercederProvider, Provider<BindingCache> bindingCacheProvider) {
        this.module = module;
        this.intercederProvider = intercederProvider;
        this.bindingCacheProvider = bindingCacheProvider;
    }

    @Override
    public GeocodeApiNuggetAnnexer get() {
        // Arguments resolve left to right: request set first, then binding cache. If the first
        // throws, the second is not called.
        return provideGeocodeApiNuggetAnnexer(module, intercederProvider.get(), bindingCacheProvider.get());
    }

    public static HoundModule_ProvideGeocodeApiNuggetAnnexerFactory create(HoundModule module, Provider<GeocodeRequestSet> intercederProvider, Provider<BindingCache> bindingCacheProvider) {
        return new HoundModule_ProvideGeocodeApiNuggetAnnexerFactory(module, intercederProvider, bindingCacheProvider);
    }

    public static GeocodeApiNuggetAnnexer provideGeocodeApiNuggetAnnexer(HoundModule instance, GeocodeRequestSet intercedeBase, BindingCache bindingCache) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideGeocodeApiNuggetAnnexer(intercedeBase, bindingCache));
    }
}
