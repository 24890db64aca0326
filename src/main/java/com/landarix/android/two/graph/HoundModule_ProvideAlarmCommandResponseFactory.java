/*
 * Supplies an AlarmCommandResponse built by the module's provideAlarmCommandResponse method from
 * an AlarmSetInterceder. The constructor and create store the module and the interceder provider.
 * get() resolves that provider and passes the value on, and the static proxy does the same with an
 * interceder the caller supplies.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.alarm.convoresponse.AlarmCommandResponse;
import com.landarix.android.domain.alarm.interceder.AlarmSetInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAlarmCommandResponseFactory
    implements Factory<AlarmCommandResponse> {
  private final HoundModule module;

  private final Provider<AlarmSetInterceder> alarmSetIntercederProvider;

  public HoundModule_ProvideAlarmCommandResponseFactory(
      HoundModule module, Provider<AlarmSetInterceder> alarmSetIntercederProvider) {
    this.module = module;
    this.alarmSetIntercederProvider = alarmSetIntercederProvider;
  }

  @Override
  public AlarmCommandResponse get() {
    // The interceder provider is read on every get(), not at construction. A null response from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAlarmCommandResponse(alarmSetIntercederProvider.get()));
  }

  public static HoundModule_ProvideAlarmCommandResponseFactory create(
      HoundModule module, Provider<AlarmSetInterceder> alarmSetIntercederProvider) {
    return new HoundModule_ProvideAlarmCommandResponseFactory(module, alarmSetIntercederProvider);
  }

  /** Proxies {@link HoundModule#provideAlarmCommandResponse}. */
  public static AlarmCommandResponse provideAlarmCommandResponse(
      HoundModule instance, AlarmSetInterceder alarmSetInterceder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAlarmCommandResponse(alarmSetInterceder));
  }
}
