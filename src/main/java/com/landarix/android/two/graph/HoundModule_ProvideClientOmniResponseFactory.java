/*
 * Delegates to HoundModule.provideClientOmniResponse to supply a ClientOmniResponse to the
 * dependency graph. get() forwards the stored module to the static provide method, and create() is
 * an alternative to calling the constructor.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.client.omniresponse.ClientOmniResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideClientOmniResponseFactory implements Factory<ClientOmniResponse> {
  private final HoundModule module;

  public HoundModule_ProvideClientOmniResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ClientOmniResponse get() {
    return provideClientOmniResponse(module);
  }

  public static HoundModule_ProvideClientOmniResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideClientOmniResponseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null ClientOmniResponse never
   * leaves this factory.
   */
  public static ClientOmniResponse provideClientOmniResponse(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientOmniResponse());
  }
}
