/*
 * Holds the root LinearLayout of the v_response_listview_card layout, either inflating it fresh or
 * binding a view that is already inflated. No child view is looked up by id, so the root is the
 * binding's only content.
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
    // The parent only supplies layout params, because the inflater is told not to attach. The next
    // step does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v_response_listview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VResponseListviewCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VResponseListviewCardBinding((LinearLayout) rootView);
  }
}
