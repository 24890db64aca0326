/*
 * Dagger Factory that turns HoundModule.provideAppNativeContactBinder into a Provider of
 * ContactBinder. Both the constructor and create build it, and get forwards to the static
 * provideAppNativeContactBinder, which can also be called without a factory.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.contact.ContactBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ContactBinder from HoundModule.provideAppNativeContactBinder; each get() asks the
 * module again, so sharing one instance is up to the scope the component wraps around this
 * factory.
 */
public final class HoundModule_ProvideAppNativeContactBinderFactory implements Factory<ContactBinder> {
  /**
   * The module whose provider method is called; it is the factory's only state.
   */
  private final HoundModule module;

  public HoundModule_ProvideAppNativeContactBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ContactBinder get() {
    return provideAppNativeContactBinder(module);
  }

  public static HoundModule_ProvideAppNativeContactBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideAppNativeContactBinderFactory(module);
  }

  public static ContactBinder provideAppNativeContactBinder(HoundModule instance) {
    // A null from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNativeContactBinder());
  }
}
