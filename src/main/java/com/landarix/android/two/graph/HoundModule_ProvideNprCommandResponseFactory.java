/*
 * Supplies an NprCommandResponse from a no-argument HoundModule method. get() forwards to the
 * static method, which rejects a null result with a NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.npr.convoresponse.NprCommandResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideNprCommandResponseFactory implements Factory<NprCommandResponse> {
  private final HoundModule module;

  public HoundModule_ProvideNprCommandResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public NprCommandResponse get() {
    return provideNprCommandResponse(module);
  }

  public static HoundModule_ProvideNprCommandResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideNprCommandResponseFactory(module);
  }

  /**
   * Invoked anew on every get(); this class keeps no instance.
   */
  public static NprCommandResponse provideNprCommandResponse(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNprCommandResponse());
  }
}
