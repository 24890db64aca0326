/*
 * Wraps a layout whose root is a SwipeRefreshLayout around a LinearLayout list container. Inflate
 * builds the tree either detached or attached to a given parent, then hands it to bind. Bind finds
 * the container by ID and returns the binding, or throws with the container's resource name if it
 * is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class DialogInCarBluetoothSwipeRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * This is the same object as rootView, since the root is itself the refresh layout and needs no
   * child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private DialogInCarBluetoothSwipeRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInCarBluetoothSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCarBluetoothSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only shapes the root's layout params, and attachToParent set to true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_in_car_bluetooth_swipe_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarBluetoothSwipeRefreshBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id, so a miss breaks out to report that view.
    int id;
    missingId: {
      // The ID comes from the platform's android.R namespace rather than the app's R, so the
      // layout has to declare the container with that framework ID for this lookup to match.
      id = android.R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the container lookup has
      // already succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new DialogInCarBluetoothSwipeRefreshBinding((SwipeRefreshLayout) rootView,
          listContainer, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
