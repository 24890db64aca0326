/*
 * Wraps the views of the activity_remote_json_list layout so callers reach its top bar, search
 * box, swipe-to-refresh container, list and Done/Cancel buttons through typed final fields instead
 * of repeated ID lookups. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated tree to bind. Both paths end in bind, which looks up every required
 * child and throws if one is absent. The references are fixed at construction, so a binding refers
 * only to the tree it was built from.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class ActivityRemoteJsonListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button remoteJsonCancel;

  @NonNull
  public final Button remoteJsonDone;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityRemoteJsonListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull RecyclerView recyclerView,
      @NonNull Button remoteJsonCancel, @NonNull Button remoteJsonDone,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.recyclerView = recyclerView;
    this.remoteJsonCancel = remoteJsonCancel;
    this.remoteJsonDone = remoteJsonDone;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteJsonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteJsonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand still lets a non-null parent supply the root's
    // layout params, while attaching only when attachToParent is set; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_remote_json_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteJsonListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only that ID is reported; if
    // both recycler_view and top_bar are absent, id still holds recycler_view when the block is
    // left.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remote_json_cancel;
      Button remoteJsonCancel = ViewBindings.findChildViewById(rootView, id);
      if (remoteJsonCancel == null) {
        break missingId;
      }

      id = R.id.remote_json_done;
      Button remoteJsonDone = ViewBindings.findChildViewById(rootView, id);
      if (remoteJsonDone == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityRemoteJsonListBinding((FrameLayout) rootView, bottomBar, recyclerView,
          remoteJsonCancel, remoteJsonDone, searchView, swipeRefresh, topBar);
    }
    // Runs only after a break, since a full match returns inside the block; getResourceName gives
    // the package:type/entry form, e.g. one ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
