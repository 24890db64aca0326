/*
 * Dagger Factory that turns HoundModule.provideAppNativeContactResponseAssessor into a Provider of
 * ContactResponseAssessor. create and the constructor both build it, and get forwards to the
 * static method below, which also serves callers that hold only the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.contact.ContactResponseAssessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ContactResponseAssessor from HoundModule.provideAppNativeContactResponseAssessor; each
 * get() asks the module again, so sharing one instance is up to the scope the component wraps
 * around this factory.
 */
public final class HoundModule_ProvideAppNativeContactResponseAssessorFactory implements Factory<ContactResponseAssessor> {
  /**
   * The only state kept; get() passes it to the static provider method on each call.
   */
  private final HoundModule module;

  public HoundModule_ProvideAppNativeContactResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ContactResponseAssessor get() {
    return provideAppNativeContactResponseAssessor(module);
  }

  public static HoundModule_ProvideAppNativeContactResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideAppNativeContactResponseAssessorFactory(module);
  }

  public static ContactResponseAssessor provideAppNativeContactResponseAssessor(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNativeContactResponseAssessor());
  }
}
