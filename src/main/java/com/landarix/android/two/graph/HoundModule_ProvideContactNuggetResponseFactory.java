/*
 * Delegates to HoundModule.provideContactNuggetResponse, which takes no arguments, to obtain a
 * ContactNuggetResponse. get() passes the stored module to the static method on every call.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.phone.nugget.convoresponse.ContactNuggetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideContactNuggetResponseFactory implements Factory<ContactNuggetResponse> {
  private final HoundModule module;

  public HoundModule_ProvideContactNuggetResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ContactNuggetResponse get() {
    return provideContactNuggetResponse(module);
  }

  public static HoundModule_ProvideContactNuggetResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideContactNuggetResponseFactory(module);
  }

  /**
   * Turns a null return from the module into a NullPointerException, so consumers never receive
   * null from this factory.
   */
  public static ContactNuggetResponse provideContactNuggetResponse(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactNuggetResponse());
  }
}
