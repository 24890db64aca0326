/*
 * Supplies an AlarmAnnexer built by the module's provideAlarmAnnexer method from an
 * AlarmSetInterceder. The factory stores the module and the interceder's provider. get() resolves
 * the provider first and passes its value in, while the static proxy takes an interceder the
 * caller already holds.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.alarm.annexer.AlarmAnnexer;
import com.landarix.android.domain.alarm.interceder.AlarmSetInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAlarmAnnexerFactory implements Factory<AlarmAnnexer> {
  private final HoundModule module;

  private final Provider<AlarmSetInterceder> alarmSetIntercederProvider;

  public HoundModule_ProvideAlarmAnnexerFactory(
      HoundModule module, Provider<AlarmSetInterceder> alarmSetIntercederProvider) {
    this.module = module;
    this.alarmSetIntercederProvider = alarmSetIntercederProvider;
  }

  @Override
  public AlarmAnnexer get() {
    // The interceder provider is not touched until get() runs, and it is asked again on every
    // call. A null annexer from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAlarmAnnexer(alarmSetIntercederProvider.get()));
  }

  public static HoundModule_ProvideAlarmAnnexerFactory create(
      HoundModule module, Provider<AlarmSetInterceder> alarmSetIntercederProvider) {
    return new HoundModule_ProvideAlarmAnnexerFactory(module, alarmSetIntercederProvider);
  }

  /** Proxies {@link HoundModule#provideAlarmAnnexer}. */
  public static AlarmAnnexer provideAlarmAnnexer(
      HoundModule instance, AlarmSetInterceder alarmSetInterceder) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAlarmAnnexer(alarmSetInterceder));
  }
}
