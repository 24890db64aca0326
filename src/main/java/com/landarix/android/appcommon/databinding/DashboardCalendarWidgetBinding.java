/*
 * Declares the abstract data-binding base for the dashboard_calendar_widget layout. It exposes
 * thirteen typed views of that layout plus one bindable callback property. The inflate and bind
 * overloads all delegate to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component unless a component is passed to a deprecated overload. Setting the callback is left
 * abstract, so its storage and any rebinding depend on the concrete subclass; getCallback only
 * reads the field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.dashboard.widget.DashboardClickCallbacks;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public abstract class DashboardCalendarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton calendarAddButton;

  @NonNull
  public final HoundTextView calendarDisplayText;

  @NonNull
  public final View calendarDivider;

  @NonNull
  public final View calendarDivider2;

  @NonNull
  public final ImageButton calendarFilterButton;

  @NonNull
  public final HoundTextView calendarMainTv;

  @NonNull
  public final HoundButton calendarPermissionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView eventCountText;

  @NonNull
  public final LinearLayout eventsContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout noPermissionLayout;

  @NonNull
  public final HoundTextView viewAllEventsButton;

  @Bindable
  protected DashboardClickCallbacks mCallback;

  /**
   * Subclasses locate every view before calling this constructor, and the fields keep those exact
   * instances.
   */
  protected DashboardCalendarWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton calendarAddButton, HoundTextView calendarDisplayText,
      View calendarDivider, View calendarDivider2, ImageButton calendarFilterButton,
      HoundTextView calendarMainTv, HoundButton calendarPermissionButton, View divider,
      HoundTextView eventCountText, LinearLayout eventsContainer, ConstraintLayout mainLayout,
      ConstraintLayout noPermissionLayout, HoundTextView viewAllEventsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarAddButton = calendarAddButton;
    this.calendarDisplayText = calendarDisplayText;
    this.calendarDivider = calendarDivider;
    this.calendarDivider2 = calendarDivider2;
    this.calendarFilterButton = calendarFilterButton;
    this.calendarMainTv = calendarMainTv;
    this.calendarPermissionButton = calendarPermissionButton;
    this.divider = divider;
    this.eventCountText = eventCountText;
    this.eventsContainer = eventsContainer;
    this.mainLayout = mainLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.viewAllEventsButton = viewAllEventsButton;
  }

  /**
   * The concrete binding decides how the value reaches mCallback and when the bindings run again.
   */
  public abstract void setCallback(@Nullable DashboardClickCallbacks callback);

  @Nullable
  public DashboardClickCallbacks getCallback() {
    // May return null when no callback has been set.
    return mCallback;
  }

  @NonNull
  public static DashboardCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is true, the inflater adds the layout to
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library maps the layout id to a concrete binding and returns it as this type.
    return ViewDataBinding.<DashboardCalendarWidgetBinding>inflateInternal(inflater, R.layout.dashboard_calendar_widget, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DashboardCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the result is never attached to any container.
    return ViewDataBinding.<DashboardCalendarWidgetBinding>inflateInternal(inflater, R.layout.dashboard_calendar_widget, null, false, bindingComponent);
  }

  public static DashboardCalendarWidgetBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardCalendarWidgetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from the dashboard_calendar_widget
    // layout that the id names.
    return (DashboardCalendarWidgetBinding)bind(bindingComponent, view, R.layout.dashboard_calendar_widget);
  }
}
