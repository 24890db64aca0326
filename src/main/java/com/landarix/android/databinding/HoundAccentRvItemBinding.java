/*
 * Wraps the hound_accent_rv_item layout in a holder for its ConstraintLayout root, a flag image
 * and a title text view. Inflating builds the tree and hands the root to bind. bind resolves
 * accent_flag then accent_title and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class HoundAccentRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accentFlag;

  @NonNull
  public final HoundTextView accentTitle;

  private HoundAccentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accentFlag, @NonNull HoundTextView accentTitle) {
    this.rootView = rootView;
    this.accentFlag = accentFlag;
    this.accentTitle = accentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoundAccentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoundAccentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without adding the view. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hound_accent_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoundAccentRvItemBinding bind(@NonNull View rootView) {
    int id;
    // If accent_flag is missing, id keeps that value, and the title lookup is never reached.
    missingId: {
      id = R.id.accent_flag;
      ImageView accentFlag = ViewBindings.findChildViewById(rootView, id);
      if (accentFlag == null) {
        break missingId;
      }

      id = R.id.accent_title;
      HoundTextView accentTitle = ViewBindings.findChildViewById(rootView, id);
      if (accentTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A root of any other type throws a ClassCastException
      // here after both children are found.
      return new HoundAccentRvItemBinding((ConstraintLayout) rootView, accentFlag, accentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
