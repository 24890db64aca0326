/*
 * Dagger factory for the VpaModule's event gateway: get() and the static vpaEventGateway both call
 * the module's provider method and reject a null result.
 */
package com.landarix.android.two.vpa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the VpaEventGateway from VpaModule; each get() builds a new one unless a scope wraps
 * this factory.
 */
public final class VpaModule_VpaEventGatewayFactory implements Factory<VpaEventGateway> {
  private final VpaModule module;

  public VpaModule_VpaEventGatewayFactory(VpaModule module) {
    this.module = module;
  }

  @Override
  public VpaEventGateway get() {
    return vpaEventGateway(module);
  }

  public static VpaModule_VpaEventGatewayFactory create(VpaModule module) {
    return new VpaModule_VpaEventGatewayFactory(module);
  }

  public static VpaEventGateway vpaEventGateway(VpaModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never receives a null gateway.
    return Preconditions.checkNotNullFromProvides(instance.vpaEventGateway());
  }
}
