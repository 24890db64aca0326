/*
 * Exposes the input and output containers of a converter layout as typed fields under its
 * LinearLayout root. Both containers are LinearLayouts looked up by id in bind. Both inflate
 * overloads end in bind, and a missing container yields a NullPointerException naming its id.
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

@SuppressWarnings("all")
public final class TwoUnitConverterRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout outputContainer;

  private TwoUnitConverterRvBinding(@NonNull LinearLayout rootView,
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
  public static TwoUnitConverterRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUnitConverterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_unit_converter_rv, parent, false);
    // attachToParent true may only be paired with a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUnitConverterRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call. For example, with input_container
    // present but output_container absent, id ends as R.id.output_container and that name appears
    // in the message.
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

      return new TwoUnitConverterRvBinding((LinearLayout) rootView, inputContainer,
          outputContainer);
    }
    // getResourceName gives the full resource name of the id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
