/*
 * Dagger Factory that turns HoundModule.provideAppNativeSmallTalkResponseAssessor into a Provider
 * of SmallTalkResponseAssessor. It holds only the module, and get forwards to the static
 * provideAppNativeSmallTalkResponseAssessor, which anyone holding the module can call directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.smalltalk.SmallTalkResponseAssessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SmallTalkResponseAssessor from HoundModule.provideAppNativeSmallTalkResponseAssessor;
 * each get() asks the module again, so sharing one instance is up to the scope the component wraps
 * around this factory.
 */
public final class HoundModule_ProvideAppNativeSmallTalkResponseAssessorFactory implements Factory<SmallTalkResponseAssessor> {
  /**
   * The module whose provider method get() calls each time.
   */
  private final HoundModule module;

  public HoundModule_ProvideAppNativeSmallTalkResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SmallTalkResponseAssessor get() {
    return provideAppNativeSmallTalkResponseAssessor(module);
  }

  public static HoundModule_ProvideAppNativeSmallTalkResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideAppNativeSmallTalkResponseAssessorFactory(module);
  }

  public static SmallTalkResponseAssessor provideAppNativeSmallTalkResponseAssessor(HoundModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // no caller receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNativeSmallTalkResponseAssessor());
  }
}
