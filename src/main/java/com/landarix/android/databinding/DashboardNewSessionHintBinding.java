/*
 * Binds the dashboard_new_session_hint layout, whose root is itself the only bound view. No child
 * is looked up, so bind cannot fail on a missing id; it fails only on a null root or on a root
 * that is not a LinearLayout.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class DashboardNewSessionHintBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout verticalLayout;

  private DashboardNewSessionHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout verticalLayout) {
    this.rootView = rootView;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNewSessionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNewSessionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_new_session_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNewSessionHintBinding bind(@NonNull View rootView) {
    // Gives a null root a NullPointerException labelled rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // verticalLayout is the root cast a second time, so this field and getRoot return the same
    // object.
    LinearLayout verticalLayout = (LinearLayout) rootView;

    return new DashboardNewSessionHintBinding((LinearLayout) rootView, verticalLayout);
  }
}
