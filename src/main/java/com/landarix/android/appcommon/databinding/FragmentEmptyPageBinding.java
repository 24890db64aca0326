/*
 * Wraps a layout with no bound children and exposes only its root, which may be any View type.
 * Inflate creates the tree detached or attached to a parent, and bind checks for null before
 * wrapping the root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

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
    // Parent only shapes the root's layout params, and attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyPageBinding bind(@NonNull View rootView) {
    // No child lookup or cast touches rootView, so without this check a null root would be stored
    // and returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied, so whatever view type the layout's root has is accepted.
    return new FragmentEmptyPageBinding(rootView);
  }
}
