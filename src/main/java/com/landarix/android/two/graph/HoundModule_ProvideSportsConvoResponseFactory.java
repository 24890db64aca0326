/*
 * Supplies a SportsConvoResponse to the dependency graph by forwarding each get() to
 * provideSportsConvoResponse on the HoundModule passed at construction.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.sports.convoresponse.SportsConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSportsConvoResponseFactory implements Factory<SportsConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideSportsConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SportsConvoResponse get() {
    // Holds nothing between calls, so each call runs the module method again.
    return provideSportsConvoResponse(module);
  }

  public static HoundModule_ProvideSportsConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideSportsConvoResponseFactory(module);
  }

  public static SportsConvoResponse provideSportsConvoResponse(HoundModule instance) {
    // Callable without a factory instance; a null from the module is turned into a
    // NullPointerException rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSportsConvoResponse());
  }
}
