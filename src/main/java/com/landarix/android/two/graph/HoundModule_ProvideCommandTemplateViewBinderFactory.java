/*
 * Delegates to HoundModule.provideCommandTemplateViewBinder, which takes no arguments, to obtain a
 * CommandTemplateViewBinder. get() passes the stored module to the static method on every call.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.template.CommandTemplateViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCommandTemplateViewBinderFactory implements Factory<CommandTemplateViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideCommandTemplateViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CommandTemplateViewBinder get() {
    return provideCommandTemplateViewBinder(module);
  }

  public static HoundModule_ProvideCommandTemplateViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideCommandTemplateViewBinderFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null, which keeps null out of the graph.
   */
  public static CommandTemplateViewBinder provideCommandTemplateViewBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandTemplateViewBinder());
  }
}
