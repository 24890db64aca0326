/*
 * Declares the abstract data-binding base for the dashboard_calendar_no_events layout, holding one
 * HoundTextView field. Every inflate and bind overload funnels into ViewDataBinding with this
 * layout id. The shorter overloads supply DataBindingUtil's default component, while the
 * deprecated ones take a component explicitly. DashboardCalendarNoEventsBindingImpl supplies the
 * concrete behavior.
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

public abstract class DashboardCalendarNoEventsBinding extends ViewDataBinding {
  @NonNull
  public final HoundTextView emptyEventsTv;

  /**
   * Subclasses locate the text view before calling this constructor. _localFieldCount is passed
   * through unchanged to ViewDataBinding.
   */
  protected DashboardCalendarNoEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HoundTextView emptyEventsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyEventsTv = emptyEventsTv;
  }

  @NonNull
  public static DashboardCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Here the inflater itself honors attachToRoot, unlike the ViewBinding classes, which add the
    // view by hand.
    return ViewDataBinding.<DashboardCalendarNoEventsBinding>inflateInternal(inflater, R.layout.dashboard_calendar_no_events, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DashboardCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DashboardCalendarNoEventsBinding>inflateInternal(inflater, R.layout.dashboard_calendar_no_events, null, false, bindingComponent);
  }

  /**
   * Uses the default component; the overload below does the work.
   */
  public static DashboardCalendarNoEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardCalendarNoEventsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library maps the layout id to a concrete binding, and this cast assumes that binding
    // extends this type.
    return (DashboardCalendarNoEventsBinding)bind(bindingComponent, view, R.layout.dashboard_calendar_no_events);
  }
}
