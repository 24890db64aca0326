/*
 * Binds the image list-item layout. bind finds the icon and both text views below the root by id,
 * and reuses the root itself as the row container. inflate always inflates detached, attaches by
 * hand when asked, then delegates to bind. The first missing id aborts with a NullPointerException
 * naming it. The root must be a LinearLayout, because it is cast twice without a check.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView ivIcon;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final HoundTextView tvPrimary;

  @NonNull
  public final HoundTextView tvSecondary;

  private ListItemImageBinding(@NonNull LinearLayout rootView, @NonNull CircularImageView ivIcon,
      @NonNull LinearLayout rowContainer, @NonNull HoundTextView tvPrimary,
      @NonNull HoundTextView tvSecondary) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rowContainer = rowContainer;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind needs.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      CircularImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup here: findChildViewById only searches below rootView, so the row container is
      // rootView itself and its id is never checked.
      LinearLayout rowContainer = (LinearLayout) rootView;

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

      return new ListItemImageBinding((LinearLayout) rootView, ivIcon, rowContainer, tvPrimary,
          tvSecondary);
    }
    // If tv_primary is missing, id still holds R.id.tv_primary and the message ends in
    // "id/tv_primary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
