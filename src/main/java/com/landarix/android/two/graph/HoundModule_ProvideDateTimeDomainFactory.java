/*
 * Supplies a DateTimeDomain by passing a DateTimeConvoResponse and a DateTimeNuggetBinder from two
 * providers to HoundModule.provideDateTimeDomain. The module and providers are fixed at
 * construction. get resolves both inputs and passes them through the static provideDateTimeDomain,
 * which rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.datetime.DateTimeDomain;
import com.landarix.android.domain.datetime.binder.DateTimeNuggetBinder;
import com.landarix.android.domain.datetime.convoresponse.DateTimeConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideDateTimeDomainFactory implements Factory<DateTimeDomain> {
  private final HoundModule module;

  private final Provider<DateTimeConvoResponse> convoResponseProvider;

  private final Provider<DateTimeNuggetBinder> binderProvider;

  public HoundModule_ProvideDateTimeDomainFactory(HoundModule module, Provider<DateTimeConvoResponse> convoResponseProvider, Provider<DateTimeNuggetBinder> binderProvider) {
    this.module = module;
    this.convoResponseProvider = convoResponseProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public DateTimeDomain get() {
    // Each call pulls the convo response first and the binder second, both fresh from their
    // providers. No domain is kept here, so any sharing comes from the providers or the module.
    return provideDateTimeDomain(module, convoResponseProvider.get(), binderProvider.get());
  }

  public static HoundModule_ProvideDateTimeDomainFactory create(HoundModule module, Provider<DateTimeConvoResponse> convoResponseProvider, Provider<DateTimeNuggetBinder> binderProvider) {
    return new HoundModule_ProvideDateTimeDomainFactory(module, convoResponseProvider, binderProvider);
  }

  public static DateTimeDomain provideDateTimeDomain(HoundModule instance, DateTimeConvoResponse convoResponse, DateTimeNuggetBinder binder) {
    // A null returned by the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeDomain(convoResponse, binder));
  }
}
