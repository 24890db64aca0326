/*
 * Binds the two_currency_converter_rv layout, a LinearLayout root holding two inner LinearLayouts
 * with ids input_container and output_container. inflate creates it, optionally adds it to a
 * parent and calls bind, which finds both containers by id and fails if either is absent.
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
    // parent only supplies layout params here; the explicit addView decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.two_currency_converter_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCurrencyConverterRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Both containers are required and are checked in order, input first; id names whichever
    // lookup came back null.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new TwoCurrencyConverterRvBinding((LinearLayout) rootView, inputContainer,
          outputContainer);
    }
    // Example: with output_container absent, input_container is found, id is left at
    // R.id.output_container, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
