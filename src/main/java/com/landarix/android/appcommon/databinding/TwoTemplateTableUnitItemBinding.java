/*
 * Binds the two_template_table_unit_item layout: a FrameLayout root with two required
 * HoundTextView children, tv_label and tv_value. Both inflate overloads end in bind, which looks
 * them up in that order. If either is missing, it throws before any binding exists, naming the
 * first missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateTableUnitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView tvLabel;

  @NonNull
  public final HoundTextView tvValue;

  private TwoTemplateTableUnitItemBinding(@NonNull FrameLayout rootView,
      @NonNull HoundTextView tvLabel, @NonNull HoundTextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTableUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTableUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so bind gets the inflated root. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_template_table_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableUnitItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves its id in 'id' for the error below.
    int id;
    // tv_label is checked first, so if both children are absent the message ends with id/tv_label.
    // It ends with id/tv_value only when tv_label exists and tv_value does not.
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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TwoTemplateTableUnitItemBinding((FrameLayout) rootView, tvLabel, tvValue);
    }
    // getResourceName maps the int id to its name, so the exception shows a resource name, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
