/*
 * Binds the two_ftue_activity layout: a CoordinatorLayout root containing
 * module_fragment_container, a FrameLayout exposed so other code can place content in it. inflate
 * passes the new root to bind, which requires that container and throws with its resource name
 * when it is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoFtueActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout moduleFragmentContainer;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoFtueActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout moduleFragmentContainer) {
    this.rootView = rootView;
    this.moduleFragmentContainer = moduleFragmentContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoFtueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFtueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView leaves attaching under the
    // control of the attachToParent flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.two_ftue_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFtueActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.module_fragment_container;
      FrameLayout moduleFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (moduleFragmentContainer == null) {
        break missingId;
      }

      // The container is found before the root is cast, so a missing container is reported even
      // when the root is also of the wrong type.
      return new TwoFtueActivityBinding((CoordinatorLayout) rootView, moduleFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
