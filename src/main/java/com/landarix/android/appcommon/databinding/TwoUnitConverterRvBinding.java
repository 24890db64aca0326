/*
 * Binds a converter layout whose LinearLayout root holds two LinearLayout containers, one named
 * input and one output. bind requires both, and the binding exposes them as final fields. The
 * class adds no children to either container, so filling them falls to its caller.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUnitConverterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which is what bind expects. parent, if
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.two_unit_converter_rv, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUnitConverterRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If input_container is found and output_container is not, the break leaves id at
    // R.id.output_container, so that name appears in the message.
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

      // A root that is not a LinearLayout throws ClassCastException here, after both containers
      // are found.
      return new TwoUnitConverterRvBinding((LinearLayout) rootView, inputContainer,
          outputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
