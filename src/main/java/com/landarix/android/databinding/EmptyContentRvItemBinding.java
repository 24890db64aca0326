/*
 * Wraps a layout whose only view is a Space root, with no children to look up. inflate creates it,
 * and bind just checks for null and casts. The binding therefore exposes nothing beyond getRoot.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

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
    View root = inflater.inflate(R.layout.empty_content_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentRvItemBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so the only check is on the argument itself,
    // which throws before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException.
    return new EmptyContentRvItemBinding((Space) rootView);
  }
}
