/*
 * Binds a layout whose root is an ImageView that is also exposed as ivIconAction. The binding
 * therefore has no child lookups, and both accessors give the same view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class VUberProductRowEditBtnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivIconAction;

  private VUberProductRowEditBtnBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivIconAction) {
    this.rootView = rootView;
    this.ivIconAction = ivIconAction;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VUberProductRowEditBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUberProductRowEditBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the flag then adds it to parent, which must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.v_uber_product_row_edit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductRowEditBtnBinding bind(@NonNull View rootView) {
    // Null input is rejected before the cast with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast.
    ImageView view = (ImageView) rootView;

    return new VUberProductRowEditBtnBinding(view, view);
  }
}
