/*
 * Declares the data-binding contract for the two_set_reminder_row layout: three text views and a
 * bindable ReminderModel. The static inflate and bind methods delegate to ViewDataBinding, which
 * builds the concrete generated subclass for this layout. Callers get the view fields from this
 * type and drive the row's text by setting the model, which the subclass turns into view updates.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.reminder.model.ReminderModel;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Abstract because setModel and the binding logic live in the generated implementation class.
 */
public abstract class TwoSetReminderRowBinding extends ViewDataBinding {
  @Bindable
  protected ReminderModel mModel;

  @NonNull
  public final HoundTextView editButton;

  @NonNull
  public final HoundTextView subject;

  @NonNull
  public final HoundTextView time;

  /**
   * _localFieldCount is passed to the superclass, which sizes its tracking of observable local
   * fields from it.
   */
  protected TwoSetReminderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoundTextView editButton, HoundTextView subject, HoundTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.subject = subject;
    this.time = time;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind of the text views.
   */
  public abstract void setModel(@Nullable ReminderModel Model);

  @Nullable
  public ReminderModel getModel() {
    return mModel;
  }

  @NonNull
  public static TwoSetReminderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoSetReminderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<TwoSetReminderRowBinding>inflateInternal(inflater, R.layout.two_set_reminder_row, root, attachToRoot, component);
  }

  @NonNull
  public static TwoSetReminderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoSetReminderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is built detached.
    return ViewDataBinding.<TwoSetReminderRowBinding>inflateInternal(inflater, R.layout.two_set_reminder_row, null, false, component);
  }

  public static TwoSetReminderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoSetReminderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for the view; the view must come from the
    // two_set_reminder_row layout.
    return (TwoSetReminderRowBinding)ViewDataBinding.bind(component, view, R.layout.two_set_reminder_row);
  }
}
