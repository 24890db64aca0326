/*
 * Delegates to HoundModule.provideContactBinder, with no further dependencies, to obtain a
 * ContactBinder. get() forwards the stored module to the static method.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.nugget.binder.ContactBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideContactBinderFactory implements Factory<ContactBinder> {
  private final HoundModule module;

  public HoundModule_ProvideContactBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ContactBinder get() {
    return provideContactBinder(module);
  }

  public static HoundModule_ProvideContactBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideContactBinderFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException here instead of reaching consumers
   * such as the contact domain factory.
   */
  public static ContactBinder provideContactBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactBinder());
  }
}
