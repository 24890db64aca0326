/*
 * Supplies a SuggestionViewBinder to the dependency graph by forwarding each get() to
 * provideSuggestionViewBinder on the stored HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.viewbinder.SuggestionViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSuggestionViewBinderFactory implements Factory<SuggestionViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideSuggestionViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SuggestionViewBinder get() {
    // Each call invokes the module method anew, so sharing one binder depends on what the module
    // returns.
    return provideSuggestionViewBinder(module);
  }

  public static HoundModule_ProvideSuggestionViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideSuggestionViewBinderFactory(module);
  }

  public static SuggestionViewBinder provideSuggestionViewBinder(HoundModule instance) {
    // Callable without a factory instance; a null from the module is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionViewBinder());
  }
}
