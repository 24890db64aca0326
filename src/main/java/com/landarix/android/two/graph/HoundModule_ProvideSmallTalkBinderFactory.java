/*
 * Supplies a SmallTalkBinder to the dependency graph by forwarding each get() to
 * provideSmallTalkBinder on the HoundModule given at construction.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.smalltalk.binder.SmallTalkBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSmallTalkBinderFactory implements Factory<SmallTalkBinder> {
  private final HoundModule module;

  public HoundModule_ProvideSmallTalkBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SmallTalkBinder get() {
    // Each call reaches the module anew, so sharing one binder depends on the module method.
    return provideSmallTalkBinder(module);
  }

  public static HoundModule_ProvideSmallTalkBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideSmallTalkBinderFactory(module);
  }

  public static SmallTalkBinder provideSmallTalkBinder(HoundModule instance) {
    // Rejects a null result from the module with a NullPointerException, so every consumer
    // receives a non-null binder.
    return Preconditions.checkNotNullFromProvides(instance.provideSmallTalkBinder());
  }
}
