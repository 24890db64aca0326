/*
 * Wraps the two_session_hint_bullet layout, whose root is a single HoundTextView, so bind needs no
 * id lookups. The same view is stored both as the root and as bulletList.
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

public final class TwoSessionHintBulletBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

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
    // No parent, so the text view is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView below is called on it.
    View root = inflater.inflate(R.layout.two_session_hint_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintBulletBinding bind(@NonNull View rootView) {
    // With no children to look up, a null argument is the only failure this method reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bulletList is the root itself; the cast throws ClassCastException if the layout's root is
    // not a HoundTextView.
    HoundTextView bulletList = (HoundTextView) rootView;

    return new TwoSessionHintBulletBinding((HoundTextView) rootView, bulletList);
  }
}
