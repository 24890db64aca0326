/*
 * Wraps a layout with no required child views. Bind only rejects a null root and stores it, so
 * getRoot returns whatever view was inflated or passed in, whatever its type.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoEmptySpacerRvBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TwoEmptySpacerRvBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEmptySpacerRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEmptySpacerRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_empty_spacer_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEmptySpacerRvBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit test throws a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoEmptySpacerRvBinding(rootView);
  }
}
