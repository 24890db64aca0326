/*
 * Adds the selectable_single_line_row_item layout's views to a required parent and binds that
 * parent, whose getRoot therefore returns the parent. Two children are required, a CheckBox and
 * the tv_primary HoundTextView, and they are checked in that order.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SelectableSingleLineRowItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final HoundTextView tvPrimary;

  private SelectableSingleLineRowItemBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull HoundTextView tvPrimary) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableSingleLineRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because parent is both the inflate target and the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag the inflater attaches to parent. Children already in parent are searched
    // too, so one with a matching ID may be returned first.
    inflater.inflate(R.layout.selectable_single_line_row_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectableSingleLineRowItemBinding bind(@NonNull View rootView) {
    int id;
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

      return new SelectableSingleLineRowItemBinding(rootView, checkbox, tvPrimary);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
