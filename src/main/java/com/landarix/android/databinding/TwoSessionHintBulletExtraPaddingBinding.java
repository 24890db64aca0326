/*
 * Wraps a layout whose root is itself a HoundTextView, so no child lookup is needed. inflate
 * builds the view and bind casts it, and the root and bulletList fields both point at that one
 * view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSessionHintBulletExtraPaddingBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView bulletList;

  private TwoSessionHintBulletExtraPaddingBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView bulletList) {
    this.rootView = rootView;
    this.bulletList = bulletList;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintBulletExtraPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated and never attached, so it is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintBulletExtraPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_session_hint_bullet_extra_padding, parent, false);
    // The view is always inflated unattached and added here, so both paths reach bind the same
    // way. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintBulletExtraPaddingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bulletList is the root cast to its type, not a child; a root of any other type throws
    // ClassCastException.
    HoundTextView bulletList = (HoundTextView) rootView;

    return new TwoSessionHintBulletExtraPaddingBinding((HoundTextView) rootView, bulletList);
  }
}
