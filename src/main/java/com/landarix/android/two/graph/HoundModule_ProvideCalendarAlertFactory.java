/*
 * Supplies a CalendarAlert by calling HoundModule.provideCalendarAlert, which takes no
 * dependencies, and rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.calendar.CalendarAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCalendarAlertFactory implements Factory<CalendarAlert> {
  private final HoundModule module;

  public HoundModule_ProvideCalendarAlertFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CalendarAlert get() {
    return provideCalendarAlert(module);
  }

  public static HoundModule_ProvideCalendarAlertFactory create(HoundModule module) {
    return new HoundModule_ProvideCalendarAlertFactory(module);
  }

  /**
   * Checks the module's return value and throws a NullPointerException on null; it is usable
   * without building a factory.
   */
  public static CalendarAlert provideCalendarAlert(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarAlert());
  }
}
