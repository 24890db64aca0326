/*
 * Supplies a UserMemoryInterceder from HoundModule.provideUserMemoryInterceder, which takes no
 * inputs, so the factory holds only the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.usermemory.UserMemoryInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideUserMemoryIntercederFactory
    implements Factory<UserMemoryInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideUserMemoryIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public UserMemoryInterceder get() {
    // Runs the module method on every call; this factory stores no instance.
    return provideUserMemoryInterceder(module);
  }

  public static HoundModule_ProvideUserMemoryIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideUserMemoryIntercederFactory(module);
  }

  public static UserMemoryInterceder provideUserMemoryInterceder(HoundModule instance) {
    // A null result from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserMemoryInterceder());
  }
}
