/*
 * Binds the two_no_timer_item_card layout, whose root is a CardView with no child views looked up,
 * so the binding stores just that root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.landarix.android.R;

public final class TwoNoTimerItemCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TwoNoTimerItemCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoNoTimerItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNoTimerItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView attaches only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_no_timer_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNoTimerItemCardBinding bind(@NonNull View rootView) {
    // Checked before the cast so a null view fails with a NullPointerException naming rootView,
    // while a view of another type fails the CardView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoNoTimerItemCardBinding((CardView) rootView);
  }
}
