/*
 * Binds the two_music_item_row_text_lines layout: a LinearLayout root with two text views,
 * tv_line_1 and tv_line_2. inflate creates the views, and bind resolves both by id in that order.
 * If either is missing, bind throws a NullPointerException naming the first missing one.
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

public final class TwoMusicItemRowTextLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child with this id that is not a HoundTextView fails the typed assignment in bind with
   * ClassCastException; the same holds for tvLine2.
   */
  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLine2;

  private TwoMusicItemRowTextLinesBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvLine1, @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicItemRowTextLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicItemRowTextLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.two_music_item_row_text_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicItemRowTextLinesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_line_1;
      // If both lines are missing, only tv_line_1 is reported, because the chain stops at the
      // first failure.
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      HoundTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // Reached only with both lines found; the root cast assumes a LinearLayout root.
      return new TwoMusicItemRowTextLinesBinding((LinearLayout) rootView, tvLine1, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
