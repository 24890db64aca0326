/*
 * Supplies a PhoneResponseAssessor by calling HoundModule.providePhoneResponseAssessor on each
 * get(). No instance is cached, and a null return fails with NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.command.dynamicresponse.PhoneResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvidePhoneResponseAssessorFactory implements Factory<PhoneResponseAssessor> {
    private final HoundModule module;
    
    public HoundModule_ProvidePhoneResponseAssessorFactory(final HoundModule module) {
        this.module = module;
    }
    
    @Override
    public PhoneResponseAssessor get() {
        return providePhoneResponseAssessor(this.module);
    }
    
    public static HoundModule_ProvidePhoneResponseAssessorFactory create(final HoundModule module) {
        return new HoundModule_ProvidePhoneResponseAssessorFactory(module);
    }
    
    /**
     * Shared by get() and by direct callers. The module method takes no inputs, so the result
     * depends only on the module's own state.
     */
    public static PhoneResponseAssessor providePhoneResponseAssessor(final HoundModule instance) {
        return Preconditions.<PhoneResponseAssessor>checkNotNullFromProvides(instance.providePhoneResponseAssessor());
    }
}
