/*
 * Binds a row whose views are inflated straight into a parent the caller supplies, so the
 * binding's root is that parent, not a view created by the layout. inflate requires a parent, adds
 * the layout's content to it, and then calls bind on the parent. bind finds the row's views by id
 * beneath the parent and throws, naming the first id it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoIconActionRowItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind; after inflate, that is
   * the caller's parent.
   */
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

  /**
   * There is no overload without a parent and no attachToParent flag, because the inflated views
   * always go inside parent.
   */
  @NonNull
  public static TwoIconActionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the inflated views have nowhere else to go, and bind must search
    // inside parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated content to parent and
    // returns parent, so the result is not needed here.
    inflater.inflate(R.layout.two_icon_action_row_item, parent);
    // bind receives parent itself, so getRoot returns parent and the lookups search everything
    // beneath it.
    return bind(parent);
  }

  @NonNull
  public static TwoIconActionRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so a null result can break out with the failing id kept.
    // For example, a missing spinner_icon leaves id as R.id.spinner_icon after iv_icon and
    // row_container were found.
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

      // rootView is passed on without a cast, so bind accepts any View as the root, unlike the
      // other bindings, which need a specific root type.
      return new TwoIconActionRowItemBinding(rootView, ivIcon, rowContainer, spinnerIcon,
          tvPrimary, tvSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
