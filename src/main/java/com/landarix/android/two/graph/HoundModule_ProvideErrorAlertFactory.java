/*
 * Hands out the ErrorAlert built by HoundModule.provideErrorAlert, which takes no inputs. get
 * forwards to the static method and caches nothing.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.error.alert.ErrorAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideErrorAlertFactory implements Factory<ErrorAlert> {
  private final HoundModule module;

  public HoundModule_ProvideErrorAlertFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ErrorAlert get() {
    return provideErrorAlert(module);
  }

  public static HoundModule_ProvideErrorAlertFactory create(HoundModule module) {
    return new HoundModule_ProvideErrorAlertFactory(module);
  }

  public static ErrorAlert provideErrorAlert(HoundModule instance) {
    // A null from the module method becomes a NullPointerException instead of a returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorAlert());
  }
}
