/*
 * Binds a row layout: a LinearLayout root holding two ImageViews, an icon and an action icon, plus
 * four text views for an icon label and for primary, secondary and single text. inflate builds the
 * tree and calls bind. bind resolves the six children by id in declaration order and returns a
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconAction;

  @NonNull
  public final HoundTextView tvIconLabel;

  @NonNull
  public final HoundTextView tvTextPrimary;

  @NonNull
  public final HoundTextView tvTextSecondary;

  @NonNull
  public final HoundTextView tvTextSingle;

  private TwoUberItemRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconAction, @NonNull HoundTextView tvIconLabel,
      @NonNull HoundTextView tvTextPrimary, @NonNull HoundTextView tvTextSecondary,
      @NonNull HoundTextView tvTextSingle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconAction = ivIconAction;
    this.tvIconLabel = tvIconLabel;
    this.tvTextPrimary = tvTextPrimary;
    this.tvTextSecondary = tvTextSecondary;
    this.tvTextSingle = tvTextSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while passing false for
    // attaching keeps the return value the layout root. The manual addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_uber_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberItemRowBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early break it still names the view whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups stop at the first null, so later ids are not checked once one is missing.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_action;
      ImageView ivIconAction = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAction == null) {
        break missingId;
      }

      id = R.id.tv_icon_label;
      HoundTextView tvIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLabel == null) {
        break missingId;
      }

      id = R.id.tv_text_primary;
      HoundTextView tvTextPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrimary == null) {
        break missingId;
      }

      id = R.id.tv_text_secondary;
      HoundTextView tvTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSecondary == null) {
        break missingId;
      }

      id = R.id.tv_text_single;
      HoundTextView tvTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSingle == null) {
        break missingId;
      }

      // Reached only with all six views non-null. The cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new TwoUberItemRowBinding((LinearLayout) rootView, ivIcon, ivIconAction, tvIconLabel,
          tvTextPrimary, tvTextSecondary, tvTextSingle);
    }
    // If tv_text_secondary and tv_text_single are both missing, id was last set to
    // tv_text_secondary, so that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
