/*
 * Supplies a CalendarInterceder by calling HoundModule.provideCalendarInterceder, which takes no
 * inputs, and refuses a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.calendar.CalendarInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCalendarIntercederFactory implements Factory<CalendarInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideCalendarIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CalendarInterceder get() {
    return provideCalendarInterceder(module);
  }

  public static HoundModule_ProvideCalendarIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideCalendarIntercederFactory(module);
  }

  /**
   * The module method is called anew on each use, and a null return becomes a
   * NullPointerException.
   */
  public static CalendarInterceder provideCalendarInterceder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarInterceder());
  }
}
