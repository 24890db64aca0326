/*
 * Declares typed access to the dashboard_reminder_widget layout: a divider, a LinearLayout
 * container and a title. It also holds one bindable variable, a DashboardClickCallbacks kept in
 * mCallback. Subclasses implement setCallback and choose whether storing the value triggers any
 * rebinding. getCallback only returns what was stored. The static inflate and bind overloads work
 * as in the other layout bindings: overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.dashboard_reminder_widget to
 * ViewDataBinding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class DashboardReminderWidgetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout remindersContainer;

  @NonNull
  public final HoundTextView title;

  /**
   * Null until setCallback runs, so callers of getCallback must handle null.
   */
  protected DashboardClickCallbacks mCallback;

  protected DashboardReminderWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout remindersContainer, HoundTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.remindersContainer = remindersContainer;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides what follows a change. Its setVariable routes
   * variable id 2 here.
   */
  public abstract void setCallback(@Nullable DashboardClickCallbacks Callback);

  @Nullable
  public DashboardClickCallbacks getCallback() {
    return mCallback;
  }

  @NonNull
  public static DashboardReminderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardReminderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardReminderWidgetBinding>inflateInternal(inflater, R.layout.dashboard_reminder_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardReminderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardReminderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent-derived layout params.
    return ViewDataBinding.<DashboardReminderWidgetBinding>inflateInternal(inflater, R.layout.dashboard_reminder_widget, null, false, component);
  }

  public static DashboardReminderWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardReminderWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dashboard_reminder_widget, since the binding
    // class is resolved from that layout id.
    return (DashboardReminderWidgetBinding)bind(component, view, R.layout.dashboard_reminder_widget);
  }
}
