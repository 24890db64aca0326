/*
 * Produces a CalendarResponseSource from an ActionTimerManager. get() resolves the manager through
 * its provider and passes it, with the module, to the static provideCalendarResponseSource. That
 * method calls HoundModule.provideCalendarResponseSource and rejects null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.calendar.CalendarResponseSource;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCalendarResponseSourceFactory implements Factory<CalendarResponseSource> {
  private final HoundModule module;

  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  public HoundModule_ProvideCalendarResponseSourceFactory(HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
  }

  @Override
  public CalendarResponseSource get() {
    return provideCalendarResponseSource(module, actionTimerManagerProvider.get());
  }

  public static HoundModule_ProvideCalendarResponseSourceFactory create(HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider) {
    return new HoundModule_ProvideCalendarResponseSourceFactory(module, actionTimerManagerProvider);
  }

  public static CalendarResponseSource provideCalendarResponseSource(HoundModule instance,
      ActionTimerManager actionTimerManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarResponseSource(actionTimerManager));
  }
}
