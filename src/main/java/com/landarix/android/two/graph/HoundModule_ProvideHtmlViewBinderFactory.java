/*
 * Provides HtmlViewBinder by calling HoundModule.provideHtmlViewBinder. It has no other inputs,
 * and each get() repeats the module call instead of reusing an earlier result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.html.HtmlViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHtmlViewBinderFactory implements Factory<HtmlViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideHtmlViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HtmlViewBinder get() {
    return provideHtmlViewBinder(module);
  }

  public static HoundModule_ProvideHtmlViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideHtmlViewBinderFactory(module);
  }

  public static HtmlViewBinder provideHtmlViewBinder(HoundModule instance) {
    // Fails with NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlViewBinder());
  }
}
