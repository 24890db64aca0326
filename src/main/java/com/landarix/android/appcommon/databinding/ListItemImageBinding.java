/*
 * Binds the list_item_image row layout, whose root is a LinearLayout, to a circular icon, two
 * HoundTextViews and the row container. The inflate overloads build the row detached, add it to a
 * parent only on request, and pass it to bind. bind looks up iv_icon, tv_primary and tv_secondary
 * in that order and reports the first one that is absent. The row container is the root itself.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ListItemImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircularImageView ivIcon;

  /**
   * Refers to the same LinearLayout as getRoot and is not a separate child view.
   */
  public final LinearLayout rowContainer;

  public final HoundTextView tvPrimary;

  public final HoundTextView tvSecondary;

  private ListItemImageBinding(LinearLayout rootView, CircularImageView ivIcon,
      LinearLayout rowContainer, HoundTextView tvPrimary, HoundTextView tvSecondary) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rowContainer = rowContainer;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the row root rather than the parent, which is what
    // bind searches.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemImageBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      CircularImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. A root that is not a LinearLayout
      // throws ClassCastException here, and the missing-view message is not reached.
      LinearLayout rowContainer = (LinearLayout) rootView;

      id = R.id.tv_primary;
      HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      // If both text views are missing, the message names tv_primary, because its check breaks out
      // first.
      id = R.id.tv_secondary;
      HoundTextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      return new ListItemImageBinding((LinearLayout) rootView, ivIcon, rowContainer, tvPrimary,
          tvSecondary);
    }
    // Converts the numeric id into a resource name for the exception text. This runs only after a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
