/*
 * Binds the edit-button layout, which is a single ImageView serving as both the root and
 * ivIconAction. As a result, there is no child lookup and no missing-id check.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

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
    // Parent only provides layout params here. Attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v_uber_product_row_edit_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductRowEditBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly throws ClassCastException if the layout's top view is not an
    // ImageView.
    ImageView ivIconAction = (ImageView) rootView;

    // Root and ivIconAction are one object, so changes through either affect the same view.
    return new VUberProductRowEditBtnBinding(ivIconAction, ivIconAction);
  }
}
