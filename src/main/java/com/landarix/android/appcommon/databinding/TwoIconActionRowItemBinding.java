/*
 * Binds an action row whose layout is merged straight into a caller-supplied parent, so that
 * parent becomes the binding's root. inflate requires a parent, inflates the row into it and binds
 * against the parent. bind then looks up the five child views by id in a fixed order and builds
 * the binding only when all five are found; otherwise it throws, naming the missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoIconActionRowItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final HoundTextView tvPrimary;

  @NonNull
  public final HoundTextView tvSecondary;

  private TwoIconActionRowItemBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rowContainer, @NonNull ImageView spinnerIcon,
      @NonNull HoundTextView tvPrimary, @NonNull HoundTextView tvSecondary) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rowContainer = rowContainer;
    this.spinnerIcon = spinnerIcon;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoIconActionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the row's views to parent directly; the inflater's return
    // value is ignored because bind works on parent.
    inflater.inflate(R.layout.two_icon_action_row_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoIconActionRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the failed one; for
    // example, if tv_primary and tv_secondary are both absent, only tv_primary is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.row_container;
      LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.spinner_icon;
      ImageView spinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIcon == null) {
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

      return new TwoIconActionRowItemBinding(rootView, ivIcon, rowContainer, spinnerIcon,
          tvPrimary, tvSecondary);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
