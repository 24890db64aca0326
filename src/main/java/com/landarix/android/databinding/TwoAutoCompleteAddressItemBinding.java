/*
 * Binds an address suggestion item with a RelativeLayout root holding an icon and two text lines.
 * inflate always sends the new view to bind. bind looks up the icon, then the first line, then the
 * second line, and returns a binding only when all three exist. At the first absent view it throws
 * with that view's resource name and skips the later lookups.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAutoCompleteAddressItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView icon;

  /**
   * This field and the next are separate text views, so each line can be filled or styled on its
   * own.
   */
  public final HoundTextView line01;

  public final HoundTextView line02;

  private TwoAutoCompleteAddressItemBinding(RelativeLayout rootView, ImageView icon,
      HoundTextView line01, HoundTextView line02) {
    this.rootView = rootView;
    this.icon = icon;
    this.line01 = line01;
    this.line02 = line02;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TwoAutoCompleteAddressItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAutoCompleteAddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false uses the parent only for layout params. addView attaches on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_auto_complete_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAutoCompleteAddressItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // A failed lookup breaks from this block before the return. For example, a missing second line
    // leaves id at that line's ID when the throw runs.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line01;
      HoundTextView line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line02;
      HoundTextView line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new TwoAutoCompleteAddressItemBinding((RelativeLayout) rootView, icon, line01, line02);
    }
    // getResourceName expands the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
