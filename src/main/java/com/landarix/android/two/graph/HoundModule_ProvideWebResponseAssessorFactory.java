/*
 * Supplies a WebResponseAssessor by calling HoundModule.provideWebResponseAssessor, which takes no
 * arguments, so this factory needs no providers of its own.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.web.dynamicresponse.WebResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideWebResponseAssessorFactory implements Factory<WebResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideWebResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WebResponseAssessor get() {
    return provideWebResponseAssessor(module);
  }

  public static HoundModule_ProvideWebResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideWebResponseAssessorFactory(module);
  }

  /**
   * Throws a NullPointerException through Dagger's Preconditions if the module returns null;
   * callers of get() therefore never see null.
   */
  public static WebResponseAssessor provideWebResponseAssessor(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWebResponseAssessor());
  }
}
