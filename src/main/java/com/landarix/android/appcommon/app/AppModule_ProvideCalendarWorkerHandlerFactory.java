/*
 * Supplies CalendarWorkerHandler instances by delegating to the static helper, which calls the
 * module method and throws NullPointerException if it returns null. The factory holds only the
 * module, so every get() constructs a new handler.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.domain.calendar.util.operator.CalendarWorkerHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCalendarWorkerHandlerFactory
    implements Factory<CalendarWorkerHandler> {
  private final AppModule module;

  public AppModule_ProvideCalendarWorkerHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalendarWorkerHandler get() {
    return provideCalendarWorkerHandler(module);
  }

  public static AppModule_ProvideCalendarWorkerHandlerFactory create(AppModule module) {
    return new AppModule_ProvideCalendarWorkerHandlerFactory(module);
  }

  public static CalendarWorkerHandler provideCalendarWorkerHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarWorkerHandler());
  }
}
