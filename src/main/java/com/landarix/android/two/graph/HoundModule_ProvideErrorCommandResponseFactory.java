/*
 * Hands out the ErrorConvoResponse built by HoundModule.provideErrorCommandResponse, which takes
 * no inputs. get forwards to the static method and keeps no instance, so each call reaches the
 * module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.error.convoresponse.ErrorConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideErrorCommandResponseFactory implements Factory<ErrorConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideErrorCommandResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ErrorConvoResponse get() {
    return provideErrorCommandResponse(module);
  }

  public static HoundModule_ProvideErrorCommandResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideErrorCommandResponseFactory(module);
  }

  public static ErrorConvoResponse provideErrorCommandResponse(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
    // keeps null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorCommandResponse());
  }
}
