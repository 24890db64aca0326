/*
 * Binds a calendar misc item, a LinearLayout holding a label and a value HoundTextView. The root
 * also fills the content block index field. bind casts the root first and then looks up the label
 * and value in that order. It throws NullPointerException with the resource name of whichever is
 * missing first, so every field of a returned binding is non-null.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarMiscItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentBlockIndexLayout;

  public final HoundTextView tvLabel;

  public final HoundTextView tvValue;

  private VCalendarMiscItemBinding(LinearLayout rootView, LinearLayout contentBlockIndexLayout,
      HoundTextView tvLabel, HoundTextView tvValue) {
    this.rootView = rootView;
    this.contentBlockIndexLayout = contentBlockIndexLayout;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VCalendarMiscItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCalendarMiscItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, using the parent only for layout params. With attachToParent true, a null
    // parent cannot be attached.
    View root = inflater.inflate(R.layout.v_calendar_misc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VCalendarMiscItemBinding bind(View rootView) {
    // The root is used as this field directly, so it is the same object getRoot returns. The cast
    // happens before any lookup, so a root of the wrong type throws ClassCastException before the
    // child views are checked.
    LinearLayout contentBlockIndexLayout = (LinearLayout) rootView;

    // id is updated before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new VCalendarMiscItemBinding((LinearLayout) rootView, contentBlockIndexLayout,
          tvLabel, tvValue);
    }
    // Example: with the label present but no value view, id is R.id.tv_value, and the message ends
    // in "id/tv_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
