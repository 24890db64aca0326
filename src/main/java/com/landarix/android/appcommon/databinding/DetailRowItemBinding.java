/*
 * Binds the detail_row_item layout with plain view binding: a LinearLayout root holding a CheckBox
 * and two HoundTextViews. inflate always inflates without attaching, then adds the root to the
 * parent itself when asked, so bind receives the layout's own root. bind looks up the three
 * children by id in a fixed order. It returns a binding holding all of them, or throws naming the
 * first id it could not find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DetailRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final HoundTextView tvPrimary;

  @NonNull
  public final HoundTextView tvSecondary;

  private DetailRowItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull HoundTextView tvPrimary, @NonNull HoundTextView tvSecondary) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root; with true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.detail_row_item, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, still gives the root the parent-derived layout params
      // from the inflate call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Any failed lookup breaks out with id left at that view. For example, if tv_primary is
    // missing, id is R.id.tv_primary and tv_secondary is never looked up.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new DetailRowItemBinding((LinearLayout) rootView, checkbox, tvPrimary, tvSecondary);
    }
    // Turns the numeric id into its full resource name, so the exception message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
