/*
 * Gives typed access to the root and the two LinearLayout containers of the
 * two_currency_converter_rv layout. Either inflate overload builds the view tree and hands it to
 * bind. bind looks each child up once and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class TwoCurrencyConverterRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout outputContainer;

  private TwoCurrencyConverterRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputContainer, @NonNull LinearLayout outputContainer) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.outputContainer = outputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCurrencyConverterRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCurrencyConverterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_currency_converter_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCurrencyConverterRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so after a break id names the first absent child,
    // checked in the order input_container then output_container.
    missingId: {
      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.output_container;
      LinearLayout outputContainer = ViewBindings.findChildViewById(rootView, id);
      if (outputContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new TwoCurrencyConverterRvBinding((LinearLayout) rootView, inputContainer,
          outputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
