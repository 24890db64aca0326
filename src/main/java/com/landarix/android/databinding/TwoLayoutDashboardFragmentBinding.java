/*
 * Binds the two_layout_dashboard_fragment layout. bind finds the banner container, the swipe
 * layout and the widgets RecyclerView by id beneath the ConstraintLayout root, and records the
 * root itself as dashboardRoot. The views are kept in public final fields, with getRoot and
 * dashboardRoot returning the same object. The first missing child aborts the bind with a
 * NullPointerException naming its id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoLayoutDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ConstraintLayout dashboardRoot;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView widgetsRv;

  private TwoLayoutDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ConstraintLayout dashboardRoot,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull RecyclerView widgetsRv) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.dashboardRoot = dashboardRoot;
    this.swipeLayout = swipeLayout;
    this.widgetsRv = widgetsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLayoutDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLayoutDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView attaches it only when attachToParent is true, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.two_layout_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLayoutDashboardFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type is only detected after
      // banner_container was found. If banner_container is missing, the missing-id error is raised
      // instead.
      ConstraintLayout dashboardRoot = (ConstraintLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.widgets_rv;
      // widgets_rv is checked last; if both swipe_layout and widgets_rv are absent, only
      // swipe_layout is named, because the break happens at the first null.
      RecyclerView widgetsRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetsRv == null) {
        break missingId;
      }

      return new TwoLayoutDashboardFragmentBinding((ConstraintLayout) rootView, bannerContainer,
          dashboardRoot, swipeLayout, widgetsRv);
    }
    // getResourceName converts the id held at the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
