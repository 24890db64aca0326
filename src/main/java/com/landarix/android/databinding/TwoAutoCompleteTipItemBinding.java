/*
 * Inflates the autocomplete tip item layout and exposes its single text view. Both inflate
 * overloads end in bind. bind finds the auto_complete_tip child under the root and throws a
 * NullPointerException with that id's resource name when it is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // With a null parent the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAutoCompleteTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only provides layout params. It is added to
    // the parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.two_auto_complete_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAutoCompleteTipItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // This is the only required child, so any missing-view error from this method names
      // auto_complete_tip.
      id = R.id.auto_complete_tip;
      HoundTextView autoCompleteTip = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTip == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed.
      return new TwoAutoCompleteTipItemBinding((FrameLayout) rootView, autoCompleteTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
