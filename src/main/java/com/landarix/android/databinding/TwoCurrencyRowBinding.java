/*
 * Binds the two_currency_row layout to typed final fields: a LinearLayout root holding a label
 * text view, a symbol text view and an editable value field. The inflate overloads build the tree
 * and defer to bind. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first one missing.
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

public final class TwoCurrencyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView currencyLabel;

  @NonNull
  public final HoundTextView currencySymbol;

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
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCurrencyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.two_currency_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCurrencyRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run label, symbol, value. A break skips the constructor and leaves id set to the
    // child that failed; for example, a row lacking only currency_value reports that id.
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
