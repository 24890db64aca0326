/*
 * Supplies CompoundResultConvoResponse values to Dagger by calling
 * provideCompoundResultConvoResponse on the HoundModule given at construction. Control runs from
 * get() to the static provideInstance and then to proxyProvideCompoundResultConvoResponse. That
 * last method alone makes the module call and checks the result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.compoundresult.CompoundResultConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCompoundResultConvoResponseFactory implements Factory<CompoundResultConvoResponse> {
  /**
   * Set once in the constructor, so every result this factory returns comes from this one module
   * object.
   */
  private final HoundModule module;

  public HoundModule_ProvideCompoundResultConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CompoundResultConvoResponse get() {
    return provideInstance(module);
  }

  public static CompoundResultConvoResponse provideInstance(HoundModule module) {
    return proxyProvideCompoundResultConvoResponse(module);
  }

  public static HoundModule_ProvideCompoundResultConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideCompoundResultConvoResponseFactory(module);
  }

  public static CompoundResultConvoResponse proxyProvideCompoundResultConvoResponse(
      HoundModule instance) {
    // Nothing is cached, and each call invokes the module method anew. A null result becomes a
    // NullPointerException instead of an injected null.
    return Preconditions.checkNotNull(
        instance.provideCompoundResultConvoResponse(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
