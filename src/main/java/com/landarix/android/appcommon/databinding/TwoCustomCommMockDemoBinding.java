/*
 * Binds the two_custom_comm_mock_demo layout, whose root is itself the only ImageView, so rootView
 * and ivShowImage are the same object. Callers either inflate a fresh tree through inflate, which
 * always ends in bind, or pass an already inflated root to bind directly.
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

public final class TwoCustomCommMockDemoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivShowImage;

  private TwoCustomCommMockDemoBinding(@NonNull final ImageView rootView,
      @NonNull final ImageView ivShowImage) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCustomCommMockDemoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCustomCommMockDemoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.two_custom_comm_mock_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCustomCommMockDemoBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: the root is cast directly, so a root that is not an ImageView
    // throws ClassCastException.
    final ImageView ivShowImage = (ImageView) rootView;

    return new TwoCustomCommMockDemoBinding((ImageView) rootView, ivShowImage);
  }
}
