/*
 * Supplies a SmallTalkConvoResponse to the dependency graph by forwarding each request to
 * provideSmallTalkConvoResponse on the stored HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.smalltalk.convoresponse.SmallTalkConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSmallTalkConvoResponseFactory implements Factory<SmallTalkConvoResponse> {
  private final HoundModule module;

  public HoundModule_ProvideSmallTalkConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SmallTalkConvoResponse get() {
    // No caching happens here, and each call invokes the module method again.
    return provideSmallTalkConvoResponse(module);
  }

  public static HoundModule_ProvideSmallTalkConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideSmallTalkConvoResponseFactory(module);
  }

  public static SmallTalkConvoResponse provideSmallTalkConvoResponse(HoundModule instance) {
    // Usable without a factory instance; if the module method returns null, Dagger's check throws
    // a NullPointerException rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSmallTalkConvoResponse());
  }
}
