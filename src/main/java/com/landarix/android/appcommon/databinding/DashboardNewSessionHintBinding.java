/*
 * Abstract data-binding class for the dashboard new-session hint layout, exposing one view, a
 * vertical LinearLayout, as a public final field. The two inflate overloads without a component
 * argument add the default binding component from DataBindingUtil. Those overloads pass to the
 * deprecated ones, which call ViewDataBinding.inflateInternal with
 * R.layout.dashboard_new_session_hint. The bind overloads wrap a view that has already been
 * inflated from that layout instead of inflating a new one.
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

public abstract class DashboardNewSessionHintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout verticalLayout;

  /**
   * The subclass passes in the LinearLayout it found while mapping the root, so this constructor
   * performs no lookup of its own.
   */
  protected DashboardNewSessionHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout verticalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalLayout = verticalLayout;
  }

  @NonNull
  public static DashboardNewSessionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardNewSessionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent. When it is
    // false, the parent is still passed so the root can take its layout params.
    return ViewDataBinding.<DashboardNewSessionHintBinding>inflateInternal(inflater, R.layout.dashboard_new_session_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardNewSessionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardNewSessionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<DashboardNewSessionHintBinding>inflateInternal(inflater, R.layout.dashboard_new_session_hint, null, false, component);
  }

  public static DashboardNewSessionHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardNewSessionHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a dashboard_new_session_hint layout, because resolution is
    // keyed by that layout id.
    return (DashboardNewSessionHintBinding)bind(component, view, R.layout.dashboard_new_session_hint);
  }
}
