/*
 * Supplies a CalendarResponseAssessor by calling HoundModule.provideCalendarResponseAssessor,
 * which takes no dependencies, and fails on null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.calendar.CalendarResponseAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideCalendarResponseAssessorFactory implements Factory<CalendarResponseAssessor> {
  private final HoundModule module;

  public HoundModule_ProvideCalendarResponseAssessorFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public CalendarResponseAssessor get() {
    return provideCalendarResponseAssessor(module);
  }

  public static HoundModule_ProvideCalendarResponseAssessorFactory create(HoundModule module) {
    return new HoundModule_ProvideCalendarResponseAssessorFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null; it can be used without a factory
   * instance.
   */
  public static CalendarResponseAssessor provideCalendarResponseAssessor(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarResponseAssessor());
  }
}
