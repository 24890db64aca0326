/*
 * Supplies the ErrorReporter taken by the retry processor and billing controller factories; get()
 * calls BillingModule.providesIapCrashReporter with no other inputs.
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvidesIapCrashReporterFactory implements Factory<ErrorReporter> {
  private final BillingModule module;

  public BillingModule_ProvidesIapCrashReporterFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public ErrorReporter get() {
    return providesIapCrashReporter(module);
  }

  public static BillingModule_ProvidesIapCrashReporterFactory create(BillingModule module) {
    return new BillingModule_ProvidesIapCrashReporterFactory(module);
  }

  public static ErrorReporter providesIapCrashReporter(BillingModule instance) {
    // Every call reaches the module method again, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIapCrashReporter());
  }
}
