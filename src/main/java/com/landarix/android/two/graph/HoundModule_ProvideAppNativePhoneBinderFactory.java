/*
 * Dagger Factory for PhoneBinder, which needs a ContactsRequestInterceder as well as HoundModule.
 * Each get() first asks contactsIntercederProvider for an interceder, then hands it to the static
 * provideAppNativePhoneBinder, which calls the module's provider method with it. That static
 * method can also be called directly with a module and an interceder in hand.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.phone.PhoneBinder;
import com.landarix.android.two.viewholder.phone.contacts.ContactsRequestInterceder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PhoneBinder from HoundModule.provideAppNativePhoneBinder; each get() asks the module
 * again, so sharing one instance is up to the scope the component wraps around this factory.
 */
public final class HoundModule_ProvideAppNativePhoneBinderFactory implements Factory<PhoneBinder> {
  /**
   * The module whose provideAppNativePhoneBinder is called on every get().
   */
  private final HoundModule module;

  /**
   * Kept as a provider, so the interceder is resolved per get() call, and whether it is shared
   * depends on that provider's own binding.
   */
  private final Provider<ContactsRequestInterceder> contactsIntercederProvider;

  public HoundModule_ProvideAppNativePhoneBinderFactory(HoundModule module, Provider<ContactsRequestInterceder> contactsIntercederProvider) {
    this.module = module;
    this.contactsIntercederProvider = contactsIntercederProvider;
  }

  @Override
  public PhoneBinder get() {
    // The interceder is fetched before the module is called, once per call.
    return provideAppNativePhoneBinder(module, contactsIntercederProvider.get());
  }

  public static HoundModule_ProvideAppNativePhoneBinderFactory create(HoundModule module, Provider<ContactsRequestInterceder> contactsIntercederProvider) {
    return new HoundModule_ProvideAppNativePhoneBinderFactory(module, contactsIntercederProvider);
  }

  public static PhoneBinder provideAppNativePhoneBinder(HoundModule instance, ContactsRequestInterceder contactsInterceder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // given interceder.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNativePhoneBinder(contactsInterceder));
  }
}
