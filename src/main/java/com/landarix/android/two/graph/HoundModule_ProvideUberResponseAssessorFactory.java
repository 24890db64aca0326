/*
 * Supplies an UberResponseAssessor to Dagger by calling HoundModule.provideUberResponseAssessor on
 * each get(). The chain is get(), then provideInstance, then proxyProvideUberResponseAssessor,
 * which rejects a null return. No instance is kept between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.uber.UberResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideUberResponseAssessorFactory implements Factory<UberResponseAssessor> {
  /**
   * The module this factory calls. It must be non-null, since it is dereferenced on every get().
   */
  private final HoundModule module;

  public HoundModule_ProvideUberResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public UberResponseAssessor get() {
    return provideInstance(module);
  }

  public static UberResponseAssessor provideInstance(HoundModule module) {
    return proxyProvideUberResponseAssessor(module);
  }

  public static HoundModule_ProvideUberResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideUberResponseAssessorFactory(module);
  }

  public static UberResponseAssessor proxyProvideUberResponseAssessor(HoundModule instance) {
    // A null from the module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideUberResponseAssessor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
