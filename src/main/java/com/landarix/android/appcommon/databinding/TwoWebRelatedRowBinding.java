/*
 * Binds the two_web_related_row layout: a LinearLayout root holding a left and a right
 * HoundTextView. The one-argument inflate delegates to the three-argument form. That form
 * inflates, attaches only if asked, and passes the root to bind. bind resolves tv_left and then
 * tv_right, stops at the first one missing and reports it by resource name in a
 * NullPointerException.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWebRelatedRowBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvLeft;

  @NonNull
  public final HoundTextView tvRight;

  private TwoWebRelatedRowBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView tvLeft,
      @NonNull HoundTextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebRelatedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params because the inflater is told not to attach. Attaching
   * happens through addView and needs parent to be non-null.
   */
  @NonNull
  public static TwoWebRelatedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_web_related_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebRelatedRowBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // If tv_left is missing, id still equals R.id.tv_left when the block is left, so the message
    // names it and tv_right is never searched.
    missingId: {
      id = R.id.tv_left;
      HoundTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      HoundTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a LinearLayout.
      return new TwoWebRelatedRowBinding((LinearLayout) rootView, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
