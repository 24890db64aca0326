/*
 * Wraps the two_custom_comm_mock_demo layout, whose whole tree is one ImageView. Inflating yields
 * that view, and bind, after a null check, exposes it as both the root and ivShowImage.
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

public final class TwoCustomCommMockDemoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivShowImage;

  private TwoCustomCommMockDemoBinding(@NonNull ImageView rootView,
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
  public static TwoCustomCommMockDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCustomCommMockDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_custom_comm_mock_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCustomCommMockDemoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // holding nulls in both non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; any view other than an ImageView makes this cast throw
    // a ClassCastException.
    ImageView ivShowImage = (ImageView) rootView;

    return new TwoCustomCommMockDemoBinding((ImageView) rootView, ivShowImage);
  }
}
