/*
 * Supplies a ShNowConvoResponse by resolving a ShNowInterceder and passing it to
 * HoundModule.provideShNowConvoResponse. The interceder is looked up anew on every get(). The
 * annexer factory in this package requests the same type, so any sharing between them comes from
 * the interceder's binding.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.soundhoundnow.convoresponse.ShNowConvoResponse;
import com.landarix.android.domain.soundhoundnow.interceder.ShNowInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideShNowConvoResponseFactory implements Factory<ShNowConvoResponse> {
    private final HoundModule module;
    /**
     * Resolved at get() time rather than at construction.
     */
    private final Provider<ShNowInterceder> intercederProvider;
    
    public HoundModule_ProvideShNowConvoResponseFactory(final HoundModule module, final Provider<ShNowInterceder> intercederProvider) {
        this.module = module;
        this.intercederProvider = intercederProvider;
    }
    
    @Override
    public ShNowConvoResponse get() {
        return provideShNowConvoResponse(this.module, this.intercederProvider.get());
    }
    
    public static HoundModule_ProvideShNowConvoResponseFactory create(final HoundModule module, final Provider<ShNowInterceder> intercederProvider) {
        return new HoundModule_ProvideShNowConvoResponseFactory(module, intercederProvider);
    }
    
    /**
     * Forwards an already resolved interceder. Only the returned response is null checked.
     */
    public static ShNowConvoResponse provideShNowConvoResponse(final HoundModule instance, final ShNowInterceder shNowInterceder) {
        return Preconditions.<ShNowConvoResponse>checkNotNullFromProvides(instance.provideShNowConvoResponse(shNowInterceder));
    }
}
