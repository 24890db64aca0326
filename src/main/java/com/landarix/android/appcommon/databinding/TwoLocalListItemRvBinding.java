/*
 * Wraps the two_local_list_item_rv layout, whose FrameLayout root is also exposed as
 * localItemContainer. inflate builds the layout and hands its root to bind, which only checks and
 * casts it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoLocalListItemRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either name affect one
   * view.
   */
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
    // Inflated without attaching and added by addView only when asked. A null parent therefore
    // throws only if attachToParent is true.
    View root = inflater.inflate(R.layout.two_local_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalListItemRvBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only check is on the root itself. A root that is not a
    // FrameLayout then fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout localItemContainer = (FrameLayout) rootView;

    return new TwoLocalListItemRvBinding((FrameLayout) rootView, localItemContainer);
  }
}
