/*
 * Provides LocalCommandResponse through HoundModule.provideLocalCommandResponse. It holds only the
 * module, and get() funnels into the static method, which null-checks the result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.local.convoresponse.LocalCommandResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLocalCommandResponseFactory
    implements Factory<LocalCommandResponse> {
  private final HoundModule module;

  public HoundModule_ProvideLocalCommandResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LocalCommandResponse get() {
    return provideLocalCommandResponse(module);
  }

  public static HoundModule_ProvideLocalCommandResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideLocalCommandResponseFactory(module);
  }

  public static LocalCommandResponse provideLocalCommandResponse(HoundModule instance) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalCommandResponse());
  }
}
