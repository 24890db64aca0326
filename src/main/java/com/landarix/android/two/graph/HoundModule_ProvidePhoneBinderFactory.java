/*
 * Supplies a PhoneBinder by resolving a PhoneContactsInterceder and passing it to
 * HoundModule.providePhoneBinder. Each get() queries the interceder provider again. Whether
 * successive binders share one interceder depends on that provider's binding, not on this class.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.command.annexer.PhoneContactsInterceder;
import com.landarix.android.domain.phone.command.binder.PhoneBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvidePhoneBinderFactory implements Factory<PhoneBinder> {
    private final HoundModule module;
    /**
     * Resolved on every get() rather than at construction, so the interceder need not exist when
     * this factory is built.
     */
    private final Provider<PhoneContactsInterceder> contactsIntercederProvider;
    
    public HoundModule_ProvidePhoneBinderFactory(final HoundModule module, final Provider<PhoneContactsInterceder> contactsIntercederProvider) {
        this.module = module;
        this.contactsIntercederProvider = contactsIntercederProvider;
    }
    
    @Override
    public PhoneBinder get() {
        return providePhoneBinder(this.module, this.contactsIntercederProvider.get());
    }
    
    public static HoundModule_ProvidePhoneBinderFactory create(final HoundModule module, final Provider<PhoneContactsInterceder> contactsIntercederProvider) {
        return new HoundModule_ProvidePhoneBinderFactory(module, contactsIntercederProvider);
    }
    
    /**
     * Throws NullPointerException if the module returns null. The interceder argument is forwarded
     * without any check here.
     */
    public static PhoneBinder providePhoneBinder(final HoundModule instance, final PhoneContactsInterceder phoneContactsInterceder) {
        return Preconditions.<PhoneBinder>checkNotNullFromProvides(instance.providePhoneBinder(phoneContactsInterceder));
    }
}
