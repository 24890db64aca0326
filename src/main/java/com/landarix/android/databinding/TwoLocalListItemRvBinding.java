/*
 * Binds two_local_list_item_rv, a layout whose root FrameLayout is its only bound view: bind needs
 * no lookups and exposes the root both through getRoot and as localItemContainer.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoLocalListItemRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout localItemContainer;

  private TwoLocalListItemRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout localItemContainer) {
    this.rootView = rootView;
    this.localItemContainer = localItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLocalListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so the result is always this layout's root, never
    // parent.
    View root = inflater.inflate(R.layout.two_local_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalListItemRvBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container; a root that is not a FrameLayout fails the cast with
    // ClassCastException.
    FrameLayout localItemContainer = (FrameLayout) rootView;

    return new TwoLocalListItemRvBinding((FrameLayout) rootView, localItemContainer);
  }
}
