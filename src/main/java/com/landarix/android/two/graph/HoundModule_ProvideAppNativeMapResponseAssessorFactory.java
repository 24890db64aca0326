/*
 * Dagger Factory that turns HoundModule.provideAppNativeMapResponseAssessor into a Provider of
 * MapResponseAssessor. It needs only the module, and get forwards to the static
 * provideAppNativeMapResponseAssessor, which can be called without building a factory.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.map.MapResponseAssessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MapResponseAssessor from HoundModule.provideAppNativeMapResponseAssessor; each get()
 * asks the module again, so sharing one instance is up to the scope the component wraps around
 * this factory.
 */
public final class HoundModule_ProvideAppNativeMapResponseAssessorFactory implements Factory<MapResponseAssessor> {
  /**
   * The module whose provider method get() calls each time.
   */
  private final HoundModule module;

  public HoundModule_ProvideAppNativeMapResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MapResponseAssessor get() {
    return provideAppNativeMapResponseAssessor(module);
  }

  public static HoundModule_ProvideAppNativeMapResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideAppNativeMapResponseAssessorFactory(module);
  }

  public static MapResponseAssessor provideAppNativeMapResponseAssessor(HoundModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNativeMapResponseAssessor());
  }
}
