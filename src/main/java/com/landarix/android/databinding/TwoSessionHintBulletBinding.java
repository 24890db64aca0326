/*
 * Binds two_session_hint_bullet, whose root is a single custom text view that is also the only
 * exposed view, so bind performs no child lookups.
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

public final class TwoSessionHintBulletBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * Same object as rootView; setting text here changes the root view itself.
   */
  @NonNull
  public final HoundTextView bulletList;

  private TwoSessionHintBulletBinding(@NonNull HoundTextView rootView,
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
  public static TwoSessionHintBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_session_hint_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintBulletBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not this text view class.
    HoundTextView bulletList = (HoundTextView) rootView;

    return new TwoSessionHintBulletBinding((HoundTextView) rootView, bulletList);
  }
}
