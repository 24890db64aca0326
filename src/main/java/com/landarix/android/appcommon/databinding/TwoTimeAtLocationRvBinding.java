/*
 * Binds a layout whose root is itself the time-and-location LinearLayout, so there are no child
 * lookups. inflate builds the view, optionally adds it to a parent, and hands it to bind, which
 * exposes the root under both fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoTimeAtLocationRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeAndLocationContainer;

  private TwoTimeAtLocationRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timeAndLocationContainer) {
    this.rootView = rootView;
    this.timeAndLocationContainer = timeAndLocationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimeAtLocationRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimeAtLocationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout params; attaching happens below,
    // and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.two_time_at_location_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimeAtLocationRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container, and a root that is not a LinearLayout fails here with a
    // ClassCastException.
    LinearLayout timeAndLocationContainer = (LinearLayout) rootView;

    return new TwoTimeAtLocationRvBinding((LinearLayout) rootView, timeAndLocationContainer);
  }
}
