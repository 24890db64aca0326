/*
 * Produces a CalendarBinder from a CalendarInterceder. get() takes the interceder from its
 * provider and passes it, with the module, to the static provideCalendarBinder. That method
 * delegates to the module and refuses null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.calendar.CalendarBinder;
import com.landarix.android.domain.calendar.CalendarInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCalendarBinderFactory implements Factory<CalendarBinder> {
  private final HoundModule module;

  private final Provider<CalendarInterceder> calendarIntercederProvider;

  public HoundModule_ProvideCalendarBinderFactory(HoundModule module,
      Provider<CalendarInterceder> calendarIntercederProvider) {
    this.module = module;
    this.calendarIntercederProvider = calendarIntercederProvider;
  }

  @Override
  public CalendarBinder get() {
    return provideCalendarBinder(module, calendarIntercederProvider.get());
  }

  public static HoundModule_ProvideCalendarBinderFactory create(HoundModule module,
      Provider<CalendarInterceder> calendarIntercederProvider) {
    return new HoundModule_ProvideCalendarBinderFactory(module, calendarIntercederProvider);
  }

  public static CalendarBinder provideCalendarBinder(HoundModule instance,
      CalendarInterceder calendarInterceder) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarBinder(calendarInterceder));
  }
}
