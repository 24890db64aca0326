/*
 * Binds a layout whose root is a CardView with no id-bearing children, so the binding exposes only
 * getRoot. inflate creates it detached and adds it to a parent on request; bind null-checks and
 * casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoNoTimerItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private TwoNoTimerItemCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoNoTimerItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNoTimerItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after a detached inflate keeps root on the CardView; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_no_timer_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNoTimerItemCardBinding bind(@NonNull View rootView) {
    // A null view throws with the message rootView; a view that is not a CardView fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoNoTimerItemCardBinding((CardView) rootView);
  }
}
