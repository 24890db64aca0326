/*
 * Binds the two_ftue_activity layout. inflate builds it, and bind finds the required
 * module_fragment_container FrameLayout beneath the CoordinatorLayout root, throwing if it is
 * absent. The returned binding pairs that container with the root, and since the constructor is
 * private, only bind creates one.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoFtueActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout moduleFragmentContainer;

  private TwoFtueActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout moduleFragmentContainer) {
    this.rootView = rootView;
    this.moduleFragmentContainer = moduleFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFtueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFtueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only contributes layout params; addView attaches the
    // root afterwards when asked, so bind always receives the inflated CoordinatorLayout itself.
    View root = inflater.inflate(R.layout.two_ftue_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFtueActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.module_fragment_container;
      FrameLayout moduleFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (moduleFragmentContainer == null) {
        break missingId;
      }

      // Reached only once the lookup has succeeded; the root must be a CoordinatorLayout or this
      // cast throws ClassCastException.
      return new TwoFtueActivityBinding((CoordinatorLayout) rootView, moduleFragmentContainer);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // id/module_fragment_container when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
