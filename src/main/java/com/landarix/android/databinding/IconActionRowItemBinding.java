/*
 * Wraps the icon_action_row_item layout, a LinearLayout row holding two images and two text views.
 * Inflating builds the row and forwards it to bind. bind resolves caret, iv_icon, tv_primary and
 * tv_secondary in that order and fails fast on the first absent one. The holder is built only when
 * all four exist, and its fields never change afterwards.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class IconActionRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HoundTextView tvPrimary;

  @NonNull
  public final HoundTextView tvSecondary;

  private IconActionRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView caret,
      @NonNull ImageView ivIcon, @NonNull HoundTextView tvPrimary,
      @NonNull HoundTextView tvSecondary) {
    this.rootView = rootView;
    this.caret = caret;
    this.ivIcon = ivIcon;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconActionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconActionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the row gets layout params matching that parent,
    // while attaching stays manual. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.icon_action_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconActionRowItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported. With both caret and tv_secondary missing, the
    // message names caret, because the block breaks at the first failure.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_secondary;
      HoundTextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last step that can fail, and it throws a
      // ClassCastException rather than the missing-view error.
      return new IconActionRowItemBinding((LinearLayout) rootView, caret, ivIcon, tvPrimary,
          tvSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
