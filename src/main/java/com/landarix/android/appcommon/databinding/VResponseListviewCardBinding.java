/*
 * Binds the v_response_listview_card layout, which exposes no child views, so the binding only
 * holds and returns its LinearLayout root.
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

public final class VResponseListviewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VResponseListviewCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VResponseListviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VResponseListviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters here. The attach step is separate and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.v_response_listview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VResponseListviewCardBinding bind(@NonNull View rootView) {
    // Null input is rejected with an exception naming the argument before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast.
    return new VResponseListviewCardBinding((LinearLayout) rootView);
  }
}
