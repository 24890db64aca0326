/*
 * Dagger Factory that turns HoundModule.provideAppNativePhoneResponseAssessor into a Provider of
 * PhoneResponseAssessor. The constructor and create both take only the module, and get forwards to
 * the static method, which also works without a factory instance.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.phone.PhoneResponseAssessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PhoneResponseAssessor from HoundModule.provideAppNativePhoneResponseAssessor; each
 * get() asks the module again, so sharing one instance is up to the scope the component wraps
 * around this factory.
 */
public final class HoundModule_ProvideAppNativePhoneResponseAssessorFactory implements Factory<PhoneResponseAssessor> {
  /**
   * The only dependency; nothing else is stored between calls.
   */
  private final HoundModule module;

  public HoundModule_ProvideAppNativePhoneResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public PhoneResponseAssessor get() {
    return provideAppNativePhoneResponseAssessor(module);
  }

  public static HoundModule_ProvideAppNativePhoneResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideAppNativePhoneResponseAssessorFactory(module);
  }

  public static PhoneResponseAssessor provideAppNativePhoneResponseAssessor(HoundModule instance) {
    // A null from the module throws a NullPointerException here, so get() always returns an
    // assessor or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNativePhoneResponseAssessor());
  }
}
