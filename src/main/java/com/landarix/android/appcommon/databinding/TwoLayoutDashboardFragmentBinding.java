/*
 * Declares the dashboard fragment layout's data binding, exposing a banner container, the root
 * ConstraintLayout, a SwipeRefreshLayout and a RecyclerView of widgets. Instances come from
 * ViewDataBinding.inflateInternal or from bind with this layout's id; the class is abstract, so
 * the object returned is a concrete subclass. The non-deprecated overloads only fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take the component
 * explicitly.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landarix.android.appcommon.R;

public abstract class TwoLayoutDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ConstraintLayout dashboardRoot;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView widgetsRv;

  /**
   * The first three arguments go straight to ViewDataBinding; the four views must already have
   * been located in the inflated hierarchy by the caller.
   */
  protected TwoLayoutDashboardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerContainer, ConstraintLayout dashboardRoot,
      SwipeRefreshLayout swipeLayout, RecyclerView widgetsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.dashboardRoot = dashboardRoot;
    this.swipeLayout = swipeLayout;
    this.widgetsRv = widgetsRv;
  }

  @NonNull
  public static TwoLayoutDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoLayoutDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build; root
    // and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<TwoLayoutDashboardFragmentBinding>inflateInternal(inflater, R.layout.two_layout_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TwoLayoutDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoLayoutDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and its root gets no layout params from a
    // container.
    return ViewDataBinding.<TwoLayoutDashboardFragmentBinding>inflateInternal(inflater, R.layout.two_layout_dashboard_fragment, null, false, component);
  }

  public static TwoLayoutDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoLayoutDashboardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding registered for this layout id on an already inflated view; the
    // cast narrows the general ViewDataBinding result to this type.
    return (TwoLayoutDashboardFragmentBinding)bind(component, view, R.layout.two_layout_dashboard_fragment);
  }
}
