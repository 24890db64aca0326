/*
 * Binds a converter row to its unit label and its editable value field. bind must find both under
 * a LinearLayout root before any object is built. inflate expands the row layout and hands the
 * result to bind; if either child is absent, bind throws a NullPointerException carrying that
 * child's resource name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("all")
public final class TwoUnitConverterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView conversionUnit;

  /**
   * The one editable view in the row, typed as HoundEditText rather than a text view. The view
   * with this id must be of that type, or the assignment in bind fails.
   */
  @NonNull
  public final HoundEditText conversionValue;

  private TwoUnitConverterRowBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView conversionUnit, @NonNull HoundEditText conversionValue) {
    this.rootView = rootView;
    this.conversionUnit = conversionUnit;
    this.conversionValue = conversionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUnitConverterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUnitConverterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row matching layout params, while false keeps the returned view
    // the row root rather than the parent.
    View root = inflater.inflate(R.layout.two_unit_converter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUnitConverterRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id pointing at it. A row
    // lacking both children therefore reports conversion_unit, not conversion_value.
    missingId: {
      id = R.id.conversion_unit;
      HoundTextView conversionUnit = ViewBindings.findChildViewById(rootView, id);
      if (conversionUnit == null) {
        break missingId;
      }

      id = R.id.conversion_value;
      HoundEditText conversionValue = ViewBindings.findChildViewById(rootView, id);
      if (conversionValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TwoUnitConverterRowBinding((LinearLayout) rootView, conversionUnit,
          conversionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
