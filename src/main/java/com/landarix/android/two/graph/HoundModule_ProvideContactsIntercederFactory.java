/*
 * Delegates to HoundModule.provideContactsInterceder, which needs no inputs, to obtain a
 * PhoneContactsInterceder. get() only forwards the stored module to the static method.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.command.annexer.PhoneContactsInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideContactsIntercederFactory implements Factory<PhoneContactsInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideContactsIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public PhoneContactsInterceder get() {
    return provideContactsInterceder(module);
  }

  public static HoundModule_ProvideContactsIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideContactsIntercederFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException, so dependents such as the contacts
   * annexer factory never receive null from here.
   */
  public static PhoneContactsInterceder provideContactsInterceder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsInterceder());
  }
}
