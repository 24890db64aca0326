/*
 * Assembles a CalendarDomain from five collaborators: alert, response source, binder, response
 * assessor and action annexer. Each is held as a Provider set at construction. get() resolves all
 * five and passes them, with the module, to the static provideCalendarDomain. That method calls
 * HoundModule.provideCalendarDomain and throws if the result is null. Nothing is resolved before
 * get() runs and nothing is kept after it.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.calendar.CalendarAlert;
import com.landarix.android.domain.calendar.CalendarBinder;
import com.landarix.android.domain.calendar.CalendarDomain;
import com.landarix.android.domain.calendar.CalendarResponseAssessor;
import com.landarix.android.domain.calendar.CalendarResponseSource;
import com.landarix.android.domain.calendar.annexer.CalendarActionAnnexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCalendarDomainFactory implements Factory<CalendarDomain> {
  private final HoundModule module;

  private final Provider<CalendarAlert> calendarAlertProvider;

  private final Provider<CalendarResponseSource> calendarResponseSourceProvider;

  private final Provider<CalendarBinder> calendarBinderProvider;

  private final Provider<CalendarResponseAssessor> calendarResponseAssessorProvider;

  private final Provider<CalendarActionAnnexer> calendarActionAnnexerProvider;

  /**
   * Providers are taken by position. All five have distinct element types, so putting two of them
   * in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public HoundModule_ProvideCalendarDomainFactory(HoundModule module,
      Provider<CalendarAlert> calendarAlertProvider,
      Provider<CalendarResponseSource> calendarResponseSourceProvider,
      Provider<CalendarBinder> calendarBinderProvider,
      Provider<CalendarResponseAssessor> calendarResponseAssessorProvider,
      Provider<CalendarActionAnnexer> calendarActionAnnexerProvider) {
    this.module = module;
    this.calendarAlertProvider = calendarAlertProvider;
    this.calendarResponseSourceProvider = calendarResponseSourceProvider;
    this.calendarBinderProvider = calendarBinderProvider;
    this.calendarResponseAssessorProvider = calendarResponseAssessorProvider;
    this.calendarActionAnnexerProvider = calendarActionAnnexerProvider;
  }

  @Override
  public CalendarDomain get() {
    return provideCalendarDomain(module, calendarAlertProvider.get(), calendarResponseSourceProvider.get(), calendarBinderProvider.get(), calendarResponseAssessorProvider.get(), calendarActionAnnexerProvider.get());
  }

  public static HoundModule_ProvideCalendarDomainFactory create(HoundModule module,
      Provider<CalendarAlert> calendarAlertProvider,
      Provider<CalendarResponseSource> calendarResponseSourceProvider,
      Provider<CalendarBinder> calendarBinderProvider,
      Provider<CalendarResponseAssessor> calendarResponseAssessorProvider,
      Provider<CalendarActionAnnexer> calendarActionAnnexerProvider) {
    return new HoundModule_ProvideCalendarDomainFactory(module, calendarAlertProvider, calendarResponseSourceProvider, calendarBinderProvider, calendarResponseAssessorProvider, calendarActionAnnexerProvider);
  }

  /**
   * The parameter named annexer is the CalendarActionAnnexer and goes fifth to the module method.
   * Callers holding all five instances can call this directly; a null result raises a
   * NullPointerException.
   */
  public static CalendarDomain provideCalendarDomain(HoundModule instance,
      CalendarAlert calendarAlert, CalendarResponseSource calendarResponseSource,
      CalendarBinder calendarBinder, CalendarResponseAssessor calendarResponseAssessor,
      CalendarActionAnnexer annexer) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDomain(calendarAlert, calendarResponseSource, calendarBinder, calendarResponseAssessor, annexer));
  }
}
