/*
 * Produces a DeleteReminderConvoResponse from a single ReminderInterceder. Each get() takes the
 * interceder from its provider, hands it to NativeDomainModule.provideDeleteReminderConvoResponse
 * and refuses a null result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderInterceder;
import com.landarix.android.domain.reminder.command.delete.DeleteReminderConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeleteReminderConvoResponseFactory
  implements Factory<DeleteReminderConvoResponse>
{
  private final NativeDomainModule module;
  private final Provider<ReminderInterceder> intercederProvider;
  
  public NativeDomainModule_ProvideDeleteReminderConvoResponseFactory(NativeDomainModule module, Provider<ReminderInterceder> intercederProvider)
  {
    this.module = module;
    this.intercederProvider = intercederProvider;
  }
  
  public static NativeDomainModule_ProvideDeleteReminderConvoResponseFactory create(NativeDomainModule module, Provider<ReminderInterceder> intercederProvider)
  {
    return new NativeDomainModule_ProvideDeleteReminderConvoResponseFactory(module, intercederProvider);
  }
  
  @Override
  public DeleteReminderConvoResponse get()
  {
    // The interceder provider is queried again on every call. Repeated calls share one interceder
    // only if that provider itself returns the same instance.
    return provideDeleteReminderConvoResponse(this.module, this.intercederProvider.get());
  }
  
  public static DeleteReminderConvoResponse provideDeleteReminderConvoResponse(NativeDomainModule module, ReminderInterceder interceder)
  {
    // A null from the module becomes a NullPointerException here rather than a null response
    // further down.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteReminderConvoResponse(interceder));
  }
}
