/*
 * Binds a unit converter row. bind requires two children under a LinearLayout root, a text view
 * for the unit and an editable text field for the value, and exposes both as final fields. Both
 * inflate overloads end in bind, so a returned binding always holds both views.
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
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUnitConverterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView conversionUnit;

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
    // The row is inflated detached, so the result is the row root. The parent, when given, only
    // shapes its layout params, and adding the row is done by hand next.
    View root = inflater.inflate(R.layout.two_unit_converter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUnitConverterRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Order matters only for the report. If both ids are missing, the error names conversion_unit
    // because its lookup comes first.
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

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new TwoUnitConverterRowBinding((LinearLayout) rootView, conversionUnit,
          conversionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
