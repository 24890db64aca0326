/*
 * Supplies a NuggetTemplateViewBinder from a no-argument HoundModule method. get() forwards to the
 * static method, which throws a NullPointerException if the module returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.template.NuggetTemplateViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideNuggetTemplateViewBinderFactory implements Factory<NuggetTemplateViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideNuggetTemplateViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public NuggetTemplateViewBinder get() {
    return provideNuggetTemplateViewBinder(module);
  }

  public static HoundModule_ProvideNuggetTemplateViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideNuggetTemplateViewBinderFactory(module);
  }

  /**
   * Runs the module method on every call; there is no caching here.
   */
  public static NuggetTemplateViewBinder provideNuggetTemplateViewBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNuggetTemplateViewBinder());
  }
}
