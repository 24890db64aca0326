/*
 * Wraps the expandable header layout: a ConstraintLayout root with a HoundTextView header and a
 * plain View used as headerDivider. Inflation always finishes in bind, which resolves header, then
 * header_divider. If either is not among the root's descendants, it throws a NullPointerException
 * carrying that id's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAllSportsHeaderExpVhBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView header;

  /**
   * Held as a plain View, so any view type with the header_divider id satisfies bind.
   */
  @NonNull
  public final View headerDivider;

  private TwoAllSportsHeaderExpVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView header, @NonNull View headerDivider) {
    this.rootView = rootView;
    this.header = header;
    this.headerDivider = headerDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAllSportsHeaderExpVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAllSportsHeaderExpVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_all_sports_header_exp_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAllSportsHeaderExpVhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      HoundTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only after header was found, so a layout missing both views reports header.
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when both children exist.
      return new TwoAllSportsHeaderExpVhBinding((ConstraintLayout) rootView, header,
          headerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
