/*
 * Supplies a TextSearchUiNotifier to the dependency graph by forwarding each request to
 * provideTextSearchUiNotifier on the HoundModule held since construction.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.searchui.TextSearchUiNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTextSearchUiNotifierFactory implements Factory<TextSearchUiNotifier> {
  private final HoundModule module;

  public HoundModule_ProvideTextSearchUiNotifierFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TextSearchUiNotifier get() {
    // No caching: each call runs the module method again.
    return provideTextSearchUiNotifier(module);
  }

  public static HoundModule_ProvideTextSearchUiNotifierFactory create(HoundModule module) {
    return new HoundModule_ProvideTextSearchUiNotifierFactory(module);
  }

  public static TextSearchUiNotifier provideTextSearchUiNotifier(HoundModule instance) {
    // Being static, this can be called without a factory object; if the module returns null,
    // Dagger's check throws a NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideTextSearchUiNotifier());
  }
}
