/*
 * Supplies the PurchaseValidationHandler that the billing client and task factory factories take
 * as input, by calling the module method with no arguments on each get().
 */
package com.landarix.android.two.graph;

import com.miderio.android.iap.PurchaseValidationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvidesPurchaseValidationHandlerFactory implements Factory<PurchaseValidationHandler> {
  private final BillingModule module;

  public BillingModule_ProvidesPurchaseValidationHandlerFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public PurchaseValidationHandler get() {
    return providesPurchaseValidationHandler(module);
  }

  public static BillingModule_ProvidesPurchaseValidationHandlerFactory create(BillingModule module) {
    return new BillingModule_ProvidesPurchaseValidationHandlerFactory(module);
  }

  public static PurchaseValidationHandler providesPurchaseValidationHandler(
      BillingModule instance) {
    // A null from the module throws a NullPointerException rather than being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseValidationHandler());
  }
}
