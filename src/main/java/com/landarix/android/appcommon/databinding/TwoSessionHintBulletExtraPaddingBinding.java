/*
 * Wraps the two_session_hint_bullet_extra_padding layout, whose root is a single HoundTextView; it
 * has the same shape as TwoSessionHintBulletBinding and differs only in the layout resource it
 * inflates. bind does no id lookups and stores the same view as both the root and bulletList.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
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
    // No parent, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintBulletExtraPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the addView below needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.two_session_hint_bullet_extra_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintBulletExtraPaddingBinding bind(@NonNull View rootView) {
    // A null argument is the only failure checked here, since no children are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as bulletList; a root of any other type throws ClassCastException at this
    // cast.
    HoundTextView bulletList = (HoundTextView) rootView;

    return new TwoSessionHintBulletExtraPaddingBinding((HoundTextView) rootView, bulletList);
  }
}
