/*
 * Assembles a DeleteReminderDomain from a delete-reminder convo response, a reminder command
 * binder and a reminder annexer. On each get() the three providers are resolved in that order and
 * passed to NativeDomainModule.provideDeleteReminderDomain. The convo response it consumes is the
 * type produced by the delete-reminder convo response factory in this package, so any wiring that
 * supplies it there feeds this factory.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.reminder.command.ReminderAnnexer;
import com.landarix.android.domain.reminder.command.ReminderCommandBinder;
import com.landarix.android.domain.reminder.command.delete.DeleteReminderConvoResponse;
import com.landarix.android.domain.reminder.command.delete.DeleteReminderDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideDeleteReminderDomainFactory
  implements Factory<DeleteReminderDomain>
{
  private final NativeDomainModule module;
  private final Provider<ReminderAnnexer> reminderAnnexerProvider;
  private final Provider<DeleteReminderConvoResponse> deleteReminderConvoResponseProvider;
  private final Provider<ReminderCommandBinder> reminderCommandBinderProvider;
  
  /**
   * Parameter order (response, binder, annexer) differs from the field order and matches the
   * module method. The three distinct types make a swapped argument a compile error.
   */
  public NativeDomainModule_ProvideDeleteReminderDomainFactory(NativeDomainModule module, Provider<DeleteReminderConvoResponse> deleteReminderConvoResponseProvider, Provider<ReminderCommandBinder> reminderCommandBinderProvider, Provider<ReminderAnnexer> reminderAnnexerProvider)
  {
    this.module = module;
    this.deleteReminderConvoResponseProvider = deleteReminderConvoResponseProvider;
    this.reminderCommandBinderProvider = reminderCommandBinderProvider;
    this.reminderAnnexerProvider = reminderAnnexerProvider;
  }
  
  public static NativeDomainModule_ProvideDeleteReminderDomainFactory create(NativeDomainModule module, Provider<DeleteReminderConvoResponse> deleteReminderConvoResponseProvider, Provider<ReminderCommandBinder> reminderCommandBinderProvider, Provider<ReminderAnnexer> reminderAnnexerProvider)
  {
    return new NativeDomainModule_ProvideDeleteReminderDomainFactory(module, deleteReminderConvoResponseProvider, reminderCommandBinderProvider, reminderAnnexerProvider);
  }
  
  @Override
  public DeleteReminderDomain get()
  {
    // Fresh provider lookups happen on every call. An exception from an earlier provider stops the
    // later ones from being queried.
    return provideDeleteReminderDomain(this.module, this.deleteReminderConvoResponseProvider.get(), this.reminderCommandBinderProvider.get(), this.reminderAnnexerProvider.get());
  }
  
  public static DeleteReminderDomain provideDeleteReminderDomain(NativeDomainModule module, DeleteReminderConvoResponse response, ReminderCommandBinder binder, ReminderAnnexer annexer)
  {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteReminderDomain(response, binder, annexer));
  }
}
