/*
 * Builds the calendar event operator from a ContentResolver taken from its provider at the moment
 * get() runs, not when the factory is constructed. The static helper calls the module method and
 * throws NullPointerException on a null result, while create and the constructor only store the
 * module and the provider.
 */
package com.landarix.android.appcommon.app;

import android.content.ContentResolver;

import com.landarix.android.domain.calendar.util.operator.CalendarEventOperatorSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCalendarEventOperatorSingletonFactory
    implements Factory<CalendarEventOperatorSingleton> {
  private final AppModule module;

  private final Provider<ContentResolver> contentResolverProvider;

  public AppModule_ProvideCalendarEventOperatorSingletonFactory(
      AppModule module, Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public CalendarEventOperatorSingleton get() {
    // The resolver provider is asked again on every call, so no resolver or operator is held by
    // this factory between calls.
    return provideCalendarEventOperatorSingleton(module, contentResolverProvider.get());
  }

  public static AppModule_ProvideCalendarEventOperatorSingletonFactory create(
      AppModule module, Provider<ContentResolver> contentResolverProvider) {
    return new AppModule_ProvideCalendarEventOperatorSingletonFactory(
        module, contentResolverProvider);
  }

  public static CalendarEventOperatorSingleton provideCalendarEventOperatorSingleton(
      AppModule instance, ContentResolver contentResolver) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCalendarEventOperatorSingleton(contentResolver));
  }
}
