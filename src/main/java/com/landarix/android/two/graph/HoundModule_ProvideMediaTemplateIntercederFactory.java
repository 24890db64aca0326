/*
 * Supplies the MediaTemplateInterceder from HoundModule.provideMediaTemplateInterceder and needs
 * no other bindings. get() and the static method do the same work; the static method needs only
 * the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.template.interceder.MediaTemplateInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMediaTemplateIntercederFactory implements Factory<MediaTemplateInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideMediaTemplateIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MediaTemplateInterceder get() {
    return provideMediaTemplateInterceder(module);
  }

  public static HoundModule_ProvideMediaTemplateIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideMediaTemplateIntercederFactory(module);
  }

  /**
   * A null from the module is rejected here with NullPointerException, so get() never yields null.
   */
  public static MediaTemplateInterceder provideMediaTemplateInterceder(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaTemplateInterceder());
  }
}
