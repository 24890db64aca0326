/*
 * Hands out the EntertainmentConvoResponse built by HoundModule.provideEntertainmentConvoResponse,
 * which takes no inputs. get forwards to the static method and keeps nothing, so each call reaches
 * the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideEntertainmentConvoResponseFactory implements Factory<EntertainmentConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideEntertainmentConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntertainmentConvoResponse get() {
    return provideEntertainmentConvoResponse(module);
  }

  public static HoundModule_ProvideEntertainmentConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideEntertainmentConvoResponseFactory(module);
  }

  public static EntertainmentConvoResponse provideEntertainmentConvoResponse(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
    // keeps null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideEntertainmentConvoResponse());
  }
}
