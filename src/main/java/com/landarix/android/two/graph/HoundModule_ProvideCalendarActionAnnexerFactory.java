/*
 * Produces a CalendarActionAnnexer from a CalendarInterceder. get() resolves the interceder
 * through its provider and passes it, with the module, to the static provideCalendarActionAnnexer.
 * That method calls the module and throws if the result is null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.calendar.CalendarInterceder;
import com.landarix.android.domain.calendar.annexer.CalendarActionAnnexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCalendarActionAnnexerFactory implements Factory<CalendarActionAnnexer> {
  private final HoundModule module;

  private final Provider<CalendarInterceder> calendarIntercederProvider;

  public HoundModule_ProvideCalendarActionAnnexerFactory(HoundModule module,
      Provider<CalendarInterceder> calendarIntercederProvider) {
    this.module = module;
    this.calendarIntercederProvider = calendarIntercederProvider;
  }

  @Override
  public CalendarActionAnnexer get() {
    return provideCalendarActionAnnexer(module, calendarIntercederProvider.get());
  }

  public static HoundModule_ProvideCalendarActionAnnexerFactory create(HoundModule module,
      Provider<CalendarInterceder> calendarIntercederProvider) {
    return new HoundModule_ProvideCalendarActionAnnexerFactory(module, calendarIntercederProvider);
  }

  public static CalendarActionAnnexer provideCalendarActionAnnexer(HoundModule instance,
      CalendarInterceder calendarInterceder) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActionAnnexer(calendarInterceder));
  }
}
