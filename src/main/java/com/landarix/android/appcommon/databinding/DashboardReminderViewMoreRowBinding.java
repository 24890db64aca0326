/*
 * Gives typed access to the dashboard_reminder_view_more_row layout's two views, a divider and the
 * view-all-reminders HoundTextView, through the data binding library. Callers inflate the layout
 * with one of the static inflate overloads or wrap a view that is already inflated with bind. Each
 * overload without a component passes DataBindingUtil's default component on to a deprecated
 * overload. That overload hands the layout id to ViewDataBinding, which picks the concrete binding
 * for it.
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

public abstract class DashboardReminderViewMoreRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView viewAllRemindersButton;

  /**
   * Protected, so only a concrete subclass creates it; _localFieldCount goes straight to
   * ViewDataBinding and is not kept here.
   */
  protected DashboardReminderViewMoreRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, HoundTextView viewAllRemindersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.viewAllRemindersButton = viewAllRemindersButton;
  }

  @NonNull
  public static DashboardReminderViewMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardReminderViewMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardReminderViewMoreRowBinding>inflateInternal(inflater, R.layout.dashboard_reminder_view_more_row, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardReminderViewMoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardReminderViewMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent-derived layout params and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<DashboardReminderViewMoreRowBinding>inflateInternal(inflater, R.layout.dashboard_reminder_view_more_row, null, false, component);
  }

  public static DashboardReminderViewMoreRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardReminderViewMoreRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dashboard_reminder_view_more_row, because
    // the binding is looked up by that layout id.
    return (DashboardReminderViewMoreRowBinding)bind(component, view, R.layout.dashboard_reminder_view_more_row);
  }
}
