/*
 * Supplies GeneralizedThingDomain values by gathering a convo response, a result binder and a list
 * binder from three providers. It then passes all three to
 * HoundModule.provideGeneralizedThingDomain. The three providers are normally the matching
 * single-value factories for those types. Each get() resolves all three again, because this class
 * keeps no built domain. The static provideGeneralizedThingDomain lets a caller that already holds
 * the three parts build the domain directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.generalized.GeneralizedThingConvoResponse;
import com.landarix.android.domain.generalized.GeneralizedThingDomain;
import com.landarix.android.domain.generalized.GeneralizedThingListBinder;
import com.landarix.android.domain.generalized.GeneralizedThingResultBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideGeneralizedThingDomainFactory implements Factory<GeneralizedThingDomain> {
    private final HoundModule module;
    private final Provider<GeneralizedThingConvoResponse> convoResponseProvider;
    private final Provider<GeneralizedThingResultBinder> resultBinderProvider;
    private final Provider<GeneralizedThingListBinder> listBinderProvider;

    /**
     * Stores the module and providers only, so no part is built until get() is called.
     */
    public HoundModule_ProvideGeneralizedThingDomainFactory(HoundModule module, Provider<GeneralizedThingConvoResponse> convoResponseProvider, Provider<GeneralizedThingResultBinder> resultBinderProvider, Provider<GeneralizedThingListBinder> listBinderProvider) {
        this.module = module;
        this.convoResponseProvider = convoResponseProvider;
        this.resultBinderProvider = resultBinderProvider;
        this.listBinderProvider = listBinderProvider;
    }

    @Override
    public GeneralizedThingDomain get() {
        // The providers are asked left to right: convo response, then result binder, then list
        // binder. If one throws, the later ones are not called.
        return provideGeneralizedThingDomain(module, convoResponseProvider.get(), resultBinderProvider.get(), listBinderProvider.get());
    }

    public static HoundModule_ProvideGeneralizedThingDomainFactory create(HoundModule module, Provider<GeneralizedThingConvoResponse> convoResponseProvider, Provider<GeneralizedThingResultBinder> resultBinderProvider, Provider<GeneralizedThingListBinder> listBinderProvider) {
        return new HoundModule_ProvideGeneralizedThingDomainFactory(module, convoResponseProvider, resultBinderProvider, listBinderProvider);
    }

    public static GeneralizedThingDomain provideGeneralizedThingDomain(HoundModule instance, GeneralizedThingConvoResponse convoResponse, GeneralizedThingResultBinder resultBinder, GeneralizedThingListBinder listBinder) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGeneralizedThingDomain(convoResponse, resultBinder, listBinder));
    }
}
