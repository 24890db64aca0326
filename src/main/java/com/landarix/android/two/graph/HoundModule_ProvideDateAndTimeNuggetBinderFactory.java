/*
 * Hands out the DateTimeNuggetBinder built by HoundModule.provideDateAndTimeNuggetBinder, which
 * takes no inputs. get delegates to the static method, and this class keeps no instance, so every
 * call reaches the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.datetime.binder.DateTimeNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDateAndTimeNuggetBinderFactory implements Factory<DateTimeNuggetBinder> {
  private final HoundModule module;

  public HoundModule_ProvideDateAndTimeNuggetBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DateTimeNuggetBinder get() {
    return provideDateAndTimeNuggetBinder(module);
  }

  public static HoundModule_ProvideDateAndTimeNuggetBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideDateAndTimeNuggetBinderFactory(module);
  }

  public static DateTimeNuggetBinder provideDateAndTimeNuggetBinder(HoundModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDateAndTimeNuggetBinder());
  }
}
