/*
 * Wraps one HoundModule method as a Dagger Factory. The constructor or create() stores the module,
 * get() delegates to the static provideContactsRequestInterceder, and that helper calls the module
 * method and passes its result through Dagger's null check.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.viewholder.phone.contacts.ContactsRequestInterceder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ContactsRequestInterceder from HoundModule.provideContactsRequestInterceder; each get()
 * asks the module again, so sharing one instance is up to the scope the component wraps around
 * this factory.
 */
public final class HoundModule_ProvideContactsRequestIntercederFactory implements Factory<ContactsRequestInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideContactsRequestIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ContactsRequestInterceder get() {
    return provideContactsRequestInterceder(module);
  }

  public static HoundModule_ProvideContactsRequestIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideContactsRequestIntercederFactory(module);
  }

  public static ContactsRequestInterceder provideContactsRequestInterceder(HoundModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsRequestInterceder());
  }
}
