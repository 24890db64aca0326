/*
 * Hands out the EntNuggetResponse built by HoundModule.provideEntNuggetResponse, which takes no
 * inputs. get forwards to the static method, and nothing is cached between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.entertainment.convoresponse.EntNuggetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideEntNuggetResponseFactory implements Factory<EntNuggetResponse> {
  private final HoundModule module;

  public HoundModule_ProvideEntNuggetResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntNuggetResponse get() {
    return provideEntNuggetResponse(module);
  }

  public static HoundModule_ProvideEntNuggetResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideEntNuggetResponseFactory(module);
  }

  public static EntNuggetResponse provideEntNuggetResponse(HoundModule instance) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEntNuggetResponse());
  }
}
