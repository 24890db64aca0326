/*
 * Holds typed references to the auto-complete tip layout's FrameLayout root and its one
 * HoundTextView. Both inflate overloads end in bind, and callers can also pass an already inflated
 * view straight to bind. bind looks the text view up by id and throws if it is absent, so a
 * returned binding always has both fields set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAutoCompleteTipItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView autoCompleteTip;

  private TwoAutoCompleteTipItemBinding(@NonNull FrameLayout rootView,
      @NonNull HoundTextView autoCompleteTip) {
    this.rootView = rootView;
    this.autoCompleteTip = autoCompleteTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAutoCompleteTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAutoCompleteTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching,
    // when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_auto_complete_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAutoCompleteTipItemBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    missingId: {
      HoundTextView autoCompleteTip = ViewBindings.findChildViewById(rootView, R.id.auto_complete_tip);
      if (autoCompleteTip == null) {
        id = R.id.auto_complete_tip;
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with
      // ClassCastException.
      return new TwoAutoCompleteTipItemBinding((FrameLayout) rootView, autoCompleteTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
