/*
 * Binds the two_reminder_detailed layout to its views and to a ReminderDetailed presenter and
 * ReminderDetailViewModel model. A concrete subclass supplies the view references through the
 * constructor and implements the two setters. Callers get an instance from one of the static
 * inflate or bind factories, then set the presenter and model. Each factory without a component
 * argument passes DataBindingUtil's default component to the overload that takes one.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.reminder.detail.ReminderDetailViewModel;
import com.landarix.android.domain.reminder.detail.ReminderDetailed;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class TwoReminderDetailedBinding extends ViewDataBinding {
  /**
   * Bindable field read by getPresenter; a subclass's setPresenter must store into it for the
   * getter to return the new value.
   */
  @Bindable
  protected ReminderDetailed mPresenter;

  @Bindable
  protected ReminderDetailViewModel mModel;

  public final ImageView alarmClock;

  public final Barrier barrier;

  public final HoundTextView date;

  public final SwitchCompat dateTimeSwitch;

  public final AppCompatButton deleteButton;

  public final View firstDivider;

  public final AppCompatButton markDoneButton;

  public final View secondDivider;

  public final HoundTextView setDateTime;

  public final HoundEditText subject;

  public final HoundTextView time;

  /**
   * Stores each view from the inflated layout in a final field; the super call receives the
   * binding component, the root view and the count of locally observed fields.
   */
  protected TwoReminderDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmClock, Barrier barrier, HoundTextView date, SwitchCompat dateTimeSwitch,
      AppCompatButton deleteButton, View firstDivider, AppCompatButton markDoneButton,
      View secondDivider, HoundTextView setDateTime, HoundEditText subject, HoundTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmClock = alarmClock;
    this.barrier = barrier;
    this.date = date;
    this.dateTimeSwitch = dateTimeSwitch;
    this.deleteButton = deleteButton;
    this.firstDivider = firstDivider;
    this.markDoneButton = markDoneButton;
    this.secondDivider = secondDivider;
    this.setDateTime = setDateTime;
    this.subject = subject;
    this.time = time;
  }

  /**
   * Implemented by a concrete subclass; this class declares no storing logic of its own.
   */
  public abstract void setPresenter(ReminderDetailed presenter);

  public ReminderDetailed getPresenter() {
    return mPresenter;
  }

  /**
   * Same contract as setPresenter: getModel reads mModel, so an implementation has to assign it.
   */
  public abstract void setModel(ReminderDetailViewModel model);

  public ReminderDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TwoReminderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoReminderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.two_reminder_detailed under root, attaching it only when attachToRoot is
    // true, and returns the binding typed by the generic argument.
    return ViewDataBinding.<TwoReminderDetailedBinding>inflateInternal(inflater, R.layout.two_reminder_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static TwoReminderDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoReminderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater ignores the layout's root layout
    // parameters and attaches the view nowhere.
    return ViewDataBinding.<TwoReminderDetailedBinding>inflateInternal(inflater, R.layout.two_reminder_detailed, null, false, component);
  }

  public static TwoReminderDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoReminderDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree against the same layout id and casts the result to this
    // type.
    return (TwoReminderDetailedBinding)bind(component, view, R.layout.two_reminder_detailed);
  }
}
