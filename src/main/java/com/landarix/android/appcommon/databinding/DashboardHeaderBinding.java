/*
 * Abstract data-binding class for the dashboard header layout, exposing its date text view as a
 * public final field. The two inflate overloads without a component argument add the default
 * binding component from DataBindingUtil and pass to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with R.layout.dashboard_header. The bind overloads wrap a
 * view that has already been inflated from that layout instead of creating one. The concrete
 * subclass supplies the view mapping and the rebind logic.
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

public abstract class DashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HoundTextView date;

  /**
   * The subclass passes the date view it found while mapping the root, so this constructor
   * performs no lookup of its own.
   */
  protected DashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HoundTextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardHeaderBinding>inflateInternal(inflater, R.layout.dashboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no layout params from a
    // parent.
    return ViewDataBinding.<DashboardHeaderBinding>inflateInternal(inflater, R.layout.dashboard_header, null, false, component);
  }

  public static DashboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The resolution is keyed by R.layout.dashboard_header, so the view passed in should come from
    // that layout.
    return (DashboardHeaderBinding)bind(component, view, R.layout.dashboard_header);
  }
}
