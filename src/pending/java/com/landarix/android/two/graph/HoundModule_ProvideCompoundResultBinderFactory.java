/*
 * Supplies CompoundResultBinder values to Dagger by calling provideCompoundResultBinder on the
 * HoundModule given at construction. get() hands off to the static provideInstance, which hands
 * off to proxyProvideCompoundResultBinder. The static path lets a caller get a binder from a
 * module without building a factory.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.compoundresult.CompoundResultBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCompoundResultBinderFactory implements Factory<CompoundResultBinder> {
  private final HoundModule module;

  public HoundModule_ProvideCompoundResultBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CompoundResultBinder get() {
    return provideInstance(module);
  }

  public static CompoundResultBinder provideInstance(HoundModule module) {
    return proxyProvideCompoundResultBinder(module);
  }

  public static HoundModule_ProvideCompoundResultBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideCompoundResultBinderFactory(module);
  }

  public static CompoundResultBinder proxyProvideCompoundResultBinder(HoundModule instance) {
    // Nothing is cached here, so each get() reaches the module method again. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideCompoundResultBinder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
