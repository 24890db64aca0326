/*
 * Binds the two_timer_item_card layout, exposing only its CardView root because the layout has no
 * children with ids to bind. inflate creates the tree, optionally attaches it to a parent, and
 * passes it to bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoTimerItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private TwoTimerItemCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimerItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_timer_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerItemCardBinding bind(@NonNull View rootView) {
    // Without a child lookup, nothing else would reject null here; the cast below would pass it
    // through into the @NonNull root field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than CardView throws ClassCastException here.
    return new TwoTimerItemCardBinding((CardView) rootView);
  }
}
