/*
 * Assembles a ShNowDomain from four parts: a response assessor, a convo response, a binder and an
 * annexer. Each comes from its own provider and goes to HoundModule.provideShNowDomain. When those
 * providers are the factories in this package, one get() here can resolve the interceder more than
 * once. It is resolved once for the convo response and once for the annexer. A null domain from
 * the module fails with NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.soundhoundnow.ShNowDomain;
import com.landarix.android.domain.soundhoundnow.annexer.ShNowAnnexer;
import com.landarix.android.domain.soundhoundnow.binder.ShNowBinder;
import com.landarix.android.domain.soundhoundnow.convoresponse.ShNowConvoResponse;
import com.landarix.android.domain.soundhoundnow.dynamicresponse.ShNowResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideShNowDomainFactory implements Factory<ShNowDomain> {
    private final HoundModule module;
    /**
     * The four parts are held as providers, so each get() resolves them at call time. Building
     * this factory needs none of them yet.
     */
    private final Provider<ShNowResponseAssessor> shNowResponseAssessorProvider;
    private final Provider<ShNowConvoResponse> shNowConvoResponseProvider;
    private final Provider<ShNowBinder> shNowBinderProvider;
    private final Provider<ShNowAnnexer> shNowAnnexerProvider;
    
    public HoundModule_ProvideShNowDomainFactory(final HoundModule module, final Provider<ShNowResponseAssessor> shNowResponseAssessorProvider, final Provider<ShNowConvoResponse> shNowConvoResponseProvider, final Provider<ShNowBinder> shNowBinderProvider, final Provider<ShNowAnnexer> shNowAnnexerProvider) {
        this.module = module;
        this.shNowResponseAssessorProvider = shNowResponseAssessorProvider;
        this.shNowConvoResponseProvider = shNowConvoResponseProvider;
        this.shNowBinderProvider = shNowBinderProvider;
        this.shNowAnnexerProvider = shNowAnnexerProvider;
    }
    
    @Override
    public ShNowDomain get() {
        // Resolution order is assessor, convo response, binder, then annexer. An exception from
        // any of them stops the call before the module method runs.
        return provideShNowDomain(this.module, this.shNowResponseAssessorProvider.get(), this.shNowConvoResponseProvider.get(), this.shNowBinderProvider.get(), this.shNowAnnexerProvider.get());
    }
    
    public static HoundModule_ProvideShNowDomainFactory create(final HoundModule module, final Provider<ShNowResponseAssessor> shNowResponseAssessorProvider, final Provider<ShNowConvoResponse> shNowConvoResponseProvider, final Provider<ShNowBinder> shNowBinderProvider, final Provider<ShNowAnnexer> shNowAnnexerProvider) {
        return new HoundModule_ProvideShNowDomainFactory(module, shNowResponseAssessorProvider, shNowConvoResponseProvider, shNowBinderProvider, shNowAnnexerProvider);
    }
    
    /**
     * Direct path for callers holding resolved parts. Values are forwarded by position, so their
     * order must match HoundModule.provideShNowDomain.
     */
    public static ShNowDomain provideShNowDomain(final HoundModule instance, final ShNowResponseAssessor shNowResponseAssessor, final ShNowConvoResponse shNowConvoResponse, final ShNowBinder shNowBinder, final ShNowAnnexer shNowAnnexer) {
        return Preconditions.<ShNowDomain>checkNotNullFromProvides(instance.provideShNowDomain(shNowResponseAssessor, shNowConvoResponse, shNowBinder, shNowAnnexer));
    }
}
