/*
 * Obtains a ContactResponseAssessor from HoundModule.provideContactResponseAssessor without other
 * dependencies. get() forwards the stored module to the static method, and nothing is cached
 * between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.nugget.dynamicresponse.ContactResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideContactResponseAssessorFactory implements Factory<ContactResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideContactResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ContactResponseAssessor get() {
    return provideContactResponseAssessor(module);
  }

  public static HoundModule_ProvideContactResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideContactResponseAssessorFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, instead of passing null on to
   * consumers.
   */
  public static ContactResponseAssessor provideContactResponseAssessor(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactResponseAssessor());
  }
}
