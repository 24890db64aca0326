/*
 * Wraps a layout made of a single Space view with no children, and exposes only that root. Inflate
 * creates the Space and passes it to bind, which checks for null and casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class EmptyContentRvItemBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private EmptyContentRvItemBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent sets the layout params only, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.empty_content_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentRvItemBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView first, this check is what rejects null. A cast of
    // null would otherwise succeed and leave the binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Space throws ClassCastException here.
    return new EmptyContentRvItemBinding((Space) rootView);
  }
}
