/*
 * Declares the data-binding class for the no-reminders layout, exposing its one text view,
 * noResultsSuggestion. The class is abstract: instances come from the data binding runtime through
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.two_no_reminders. Every overload
 * without a component argument delegates to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class TwoNoRemindersBinding extends ViewDataBinding {
  @NonNull
  public final HoundTextView noResultsSuggestion;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
   * observable fields from it.
   */
  protected TwoNoRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoundTextView noResultsSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsSuggestion = noResultsSuggestion;
  }

  @NonNull
  public static TwoNoRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoNoRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoNoRemindersBinding>inflateInternal(inflater, R.layout.two_no_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static TwoNoRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoNoRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TwoNoRemindersBinding>inflateInternal(inflater, R.layout.two_no_reminders, null, false, component);
  }

  public static TwoNoRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoNoRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding type, so this cast relies on the
    // binding resolved for two_no_reminders being this class.
    return (TwoNoRemindersBinding)bind(component, view, R.layout.two_no_reminders);
  }
}
