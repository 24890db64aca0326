/*
 * Binds LoadingViewBinder, the type consumers request, to the result of
 * HoundModule.provideInteractionViewBinder. It needs only the module, and each get() calls that
 * method anew.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.viewbinder.LoadingViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideInteractionViewBinderFactory
    implements Factory<LoadingViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideInteractionViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LoadingViewBinder get() {
    return provideInteractionViewBinder(module);
  }

  public static HoundModule_ProvideInteractionViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideInteractionViewBinderFactory(module);
  }

  public static LoadingViewBinder provideInteractionViewBinder(HoundModule instance) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractionViewBinder());
  }
}
