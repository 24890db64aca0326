/*
 * Holds typed references to an address suggestion row: an icon and two text views, line01 and
 * line02, under a RelativeLayout root. inflate creates the layout and delegates to bind, which can
 * also be called on an existing root. All three children are required, and the first one missing
 * is named in the thrown exception.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAutoCompleteAddressItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView line01;

  @NonNull
  public final HoundTextView line02;

  private TwoAutoCompleteAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull HoundTextView line01, @NonNull HoundTextView line02) {
    this.rootView = rootView;
    this.icon = icon;
    this.line01 = line01;
    this.line02 = line02;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAutoCompleteAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAutoCompleteAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the optional attach is done by addView, so a null
    // parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.two_auto_complete_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAutoCompleteAddressItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // Order is icon, line01, line02. If line01 and line02 are both absent, the message names
    // line01.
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

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new TwoAutoCompleteAddressItemBinding((RelativeLayout) rootView, icon, line01, line02);
    }
    // Reached only after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
