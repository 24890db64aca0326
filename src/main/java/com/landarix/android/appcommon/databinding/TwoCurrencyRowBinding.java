/*
 * Binds the two_currency_row layout: a LinearLayout root with a label text, a symbol text and an
 * editable value field. inflate creates the row, optionally adds it to a parent and passes the
 * root to bind. bind fetches the three children by id in order and throws on the first one
 * missing. The binding keeps only references, so text and input handling belong to its callers.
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

public final class TwoCurrencyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView currencyLabel;

  @NonNull
  public final HoundTextView currencySymbol;

  /**
   * Typed as HoundEditText, so the view with id currency_value must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HoundEditText currencyValue;

  private TwoCurrencyRowBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView currencyLabel, @NonNull HoundTextView currencySymbol,
      @NonNull HoundEditText currencyValue) {
    this.rootView = rootView;
    this.currencyLabel = currencyLabel;
    this.currencySymbol = currencySymbol;
    this.currencyValue = currencyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCurrencyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCurrencyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned rather than parent; addView below attaches
    // it when asked and then needs parent non-null.
    View root = inflater.inflate(R.layout.two_currency_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCurrencyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup lets one exception path serve all three checks; a missing
    // currency_symbol, for example, leaves id at R.id.currency_symbol.
    missingId: {
      id = R.id.currency_label;
      HoundTextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      HoundTextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.currency_value;
      HoundEditText currencyValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyValue == null) {
        break missingId;
      }

      return new TwoCurrencyRowBinding((LinearLayout) rootView, currencyLabel, currencySymbol,
          currencyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
