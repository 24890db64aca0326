/*
 * Binds a label text view and a bottom border view that are inflated directly into a caller's
 * container, which then serves as the binding's root. bind looks up both children by id and throws
 * with the name of the first missing one.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoFloatHintFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView FloatLabeledEditTextHint;

  @NonNull
  public final View bottomBorder;

  private TwoFloatHintFieldBinding(@NonNull View rootView,
      @NonNull HoundTextView FloatLabeledEditTextHint, @NonNull View bottomBorder) {
    this.rootView = rootView;
    this.FloatLabeledEditTextHint = FloatLabeledEditTextHint;
    this.bottomBorder = bottomBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFloatHintFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the layout needs a
    // container to receive its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, the inflater adds the views to it and returns parent itself, so
    // the return value is not kept.
    inflater.inflate(R.layout.two_float_hint_field, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoFloatHintFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.FloatLabeledEditTextHint;
      HoundTextView FloatLabeledEditTextHint = ViewBindings.findChildViewById(rootView, id);
      if (FloatLabeledEditTextHint == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      return new TwoFloatHintFieldBinding(rootView, FloatLabeledEditTextHint, bottomBorder);
    }
    // Only the first missing id is reported. If neither view exists, the message names
    // FloatLabeledEditTextHint, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
