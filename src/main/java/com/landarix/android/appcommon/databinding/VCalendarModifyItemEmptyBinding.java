/*
 * Binds the empty modify-item layout, whose root is a FrameLayout with no named children. inflate
 * builds it from R.layout.v_calendar_modify_item_empty, adds it to parent when asked, and hands it
 * to bind. bind stores the same FrameLayout as both the root and vItemContainer, so writing to
 * either field affects one view.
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

public final class VCalendarModifyItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vItemContainer;

  private VCalendarModifyItemEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vItemContainer) {
    this.rootView = rootView;
    this.vItemContainer = vItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarModifyItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarModifyItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added separately, so bind always receives the FrameLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.v_calendar_modify_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarModifyItemEmptyBinding bind(@NonNull View rootView) {
    // Fails fast with the argument's name; a null root would otherwise pass both casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout vItemContainer = (FrameLayout) rootView;

    return new VCalendarModifyItemEmptyBinding((FrameLayout) rootView, vItemContainer);
  }
}
