/*
 * Binds a layout whose root LinearLayout is itself the products container. There are no child
 * lookups. bind only checks for null and casts, so both fields end up referring to the same view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoUberProductsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uberProductsContainer;

  private TwoUberProductsRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uberProductsContainer) {
    this.rootView = rootView;
    this.uberProductsContainer = uberProductsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberProductsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberProductsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.two_uber_products_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberProductsRvBinding bind(@NonNull View rootView) {
    // The only checks here are for null and for the root's class. There is no child to look up, so
    // no resource name goes into an error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so uberProductsContainer and getRoot return the same
    // LinearLayout.
    LinearLayout uberProductsContainer = (LinearLayout) rootView;

    return new TwoUberProductsRvBinding((LinearLayout) rootView, uberProductsContainer);
  }
}
