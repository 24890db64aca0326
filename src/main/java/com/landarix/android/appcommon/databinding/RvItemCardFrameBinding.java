/*
 * Wraps the rv_item_card_frame layout, whose root is a CardView; no child views are looked up, so
 * the binding holds only that root.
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

public final class RvItemCardFrameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private RvItemCardFrameBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. When attachToParent is true, addView
    // attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_item_card_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCardFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a CardView fails here with ClassCastException.
    return new RvItemCardFrameBinding((CardView) rootView);
  }
}
