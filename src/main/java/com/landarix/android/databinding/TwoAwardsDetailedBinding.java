/*
 * Wraps the awards detail layout, whose root LinearLayout is itself the list container. bind
 * therefore needs no child lookups and only checks and casts the root.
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

public final class TwoAwardsDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  private TwoAwardsDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAwardsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAwardsDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_awards_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAwardsDetailedBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would flow silently into
    // the binding's fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listContainer and rootView end up as the same object, so getRoot() and listContainer return
    // one LinearLayout.
    LinearLayout listContainer = (LinearLayout) rootView;

    return new TwoAwardsDetailedBinding((LinearLayout) rootView, listContainer);
  }
}
