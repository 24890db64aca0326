/*
 * Binds a floating-hint field whose views are inflated straight into a caller-supplied parent, so
 * the parent itself becomes the binding's root. The only inflate overload requires that parent,
 * inflates R.layout.v_float_hint_field into it, then binds the parent. bind finds the
 * FloatLabeledEditTextHint text view and the bottom_border view among the parent's children.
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

public final class VFloatHintFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView FloatLabeledEditTextHint;

  @NonNull
  public final View bottomBorder;

  private VFloatHintFieldBinding(@NonNull View rootView,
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
  public static VFloatHintFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it and the parent is then bound as
    // the root. A null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it. bind(parent)
    // then searches the whole parent, so views with these ids that the parent already held can be
    // matched in place of the new ones.
    inflater.inflate(R.layout.v_float_hint_field, parent);
    return bind(parent);
  }

  @NonNull
  public static VFloatHintFieldBinding bind(@NonNull View rootView) {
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

      // rootView is kept as a plain View, with no cast, because here it is the caller's parent
      // rather than a fixed root type from the layout.
      return new VFloatHintFieldBinding(rootView, FloatLabeledEditTextHint, bottomBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
