/*
 * Binds the two_custom_comm_show_image layout, whose root view is itself the image view, so
 * getRoot() and ivShowImage return the same ImageView. Both inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and then hand the root to bind(), which casts
 * it.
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

public final class TwoCustomCommShowImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivShowImage;

  private TwoCustomCommShowImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivShowImage) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCustomCommShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCustomCommShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout params be resolved against it, while attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.two_custom_comm_show_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCustomCommShowImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be an ImageView or the cast throws ClassCastException; the same object fills
    // both fields.
    ImageView iv_show_image = (ImageView) rootView;
    return new TwoCustomCommShowImageBinding((ImageView) rootView, iv_show_image);
  }
}
