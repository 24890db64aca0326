/*
 * Wraps the fragment_empty_page layout and exposes only its root; both inflate overloads end in
 * bind, which checks for null and stores the view without searching for any children.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class FragmentEmptyPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentEmptyPageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyPageBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what makes a null root fail at once with a
    // NullPointerException whose message is rootView, rather than yielding a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEmptyPageBinding(rootView);
  }
}
