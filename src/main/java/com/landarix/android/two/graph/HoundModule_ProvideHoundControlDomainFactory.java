/*
 * Builds a HoundControlDomain from two other graph values. get() pulls a HoundControlConvoResponse
 * and a HoundControlResponseAssessor from their providers, then passes both to
 * HoundModule.provideHoundControlDomain through the static method, which rejects a null result.
 * The constructor only stores the providers, so neither dependency is created until get() runs.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.houndcontrol.HoundControlDomain;
import com.landarix.android.domain.houndcontrol.convoresponse.HoundControlConvoResponse;
import com.landarix.android.domain.houndcontrol.dynamicresponse.HoundControlResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideHoundControlDomainFactory
    implements Factory<HoundControlDomain> {
  private final HoundModule module;

  /**
   * Queried on every get(). Whether it hands back a fresh or a shared instance is decided by how
   * that provider was bound, not here.
   */
  private final Provider<HoundControlConvoResponse> houndControlConvoResponseProvider;

  private final Provider<HoundControlResponseAssessor> houndControlResponseAssessorProvider;

  public HoundModule_ProvideHoundControlDomainFactory(
      HoundModule module,
      Provider<HoundControlConvoResponse> houndControlConvoResponseProvider,
      Provider<HoundControlResponseAssessor> houndControlResponseAssessorProvider) {
    this.module = module;
    this.houndControlConvoResponseProvider = houndControlConvoResponseProvider;
    this.houndControlResponseAssessorProvider = houndControlResponseAssessorProvider;
  }

  @Override
  public HoundControlDomain get() {
    // Java evaluates arguments left to right, so the convo response is resolved before the
    // assessor. Nothing is cached here, so each get() asks both providers once and calls the
    // module method once more.
    return provideHoundControlDomain(
        module, houndControlConvoResponseProvider.get(), houndControlResponseAssessorProvider.get());
  }

  public static HoundModule_ProvideHoundControlDomainFactory create(
      HoundModule module,
      Provider<HoundControlConvoResponse> houndControlConvoResponseProvider,
      Provider<HoundControlResponseAssessor> houndControlResponseAssessorProvider) {
    return new HoundModule_ProvideHoundControlDomainFactory(
        module, houndControlConvoResponseProvider, houndControlResponseAssessorProvider);
  }

  public static HoundControlDomain provideHoundControlDomain(
      HoundModule instance,
      HoundControlConvoResponse houndControlConvoResponse,
      HoundControlResponseAssessor houndControlResponseAssessor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHoundControlDomain(
            houndControlConvoResponse, houndControlResponseAssessor));
  }
}
