/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a LinearLayout container. inflate
 * creates the tree and delegates to bind. bind finds the container and exposes the root twice:
 * through getRoot and as a public field. If the container cannot be found, bind throws a
 * NullPointerException naming the missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class DialogInCarBluetoothSwipeRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Refers to the same object as rootView, giving callers a typed public field for the root.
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
    View root = inflater.inflate(R.layout.dialog_in_car_bluetooth_swipe_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarBluetoothSwipeRefreshBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container id comes from the platform's android.R, not the app's R, so the child must
      // carry that framework id. A failure message would then name it under the android package,
      // as android:id/list_container.
      id = android.R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches below it.
      // A root of another type throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new DialogInCarBluetoothSwipeRefreshBinding((SwipeRefreshLayout) rootView,
          listContainer, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
