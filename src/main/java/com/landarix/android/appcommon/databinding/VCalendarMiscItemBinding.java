/*
 * Binds the misc item layout, a LinearLayout root holding a label text view and a value text view.
 * bind casts the root to LinearLayout first, then finds tv_label and tv_value by ID. It throws
 * NullPointerException with the resource name of the first child it cannot find. The root is
 * stored twice, as rootView and contentBlockIndexLayout, so both fields refer to the same
 * LinearLayout.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarMiscItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBlockIndexLayout;

  @NonNull
  public final HoundTextView tvLabel;

  @NonNull
  public final HoundTextView tvValue;

  private VCalendarMiscItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBlockIndexLayout, @NonNull HoundTextView tvLabel,
      @NonNull HoundTextView tvValue) {
    this.rootView = rootView;
    this.contentBlockIndexLayout = contentBlockIndexLayout;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarMiscItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarMiscItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added separately, so bind always receives the inflated
    // LinearLayout.
    View root = inflater.inflate(R.layout.v_calendar_misc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarMiscItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // missing children are checked.
    LinearLayout contentBlockIndexLayout = (LinearLayout) rootView;

    // id keeps the ID being searched, so after a break it names the absent child.
    int id;
    missingId: {
      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // Reached only if tv_label was found; an absent label means tv_value is never searched.
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new VCalendarMiscItemBinding((LinearLayout) rootView, contentBlockIndexLayout, tvLabel,
          tvValue);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
