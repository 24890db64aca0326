/*
 * Binds a layout that is inflated straight into a caller's parent, so the binding's root is that
 * parent. inflate adds the layout's views to parent. bind then finds FloatLabeledEditTextHint and
 * bottom_border among them and throws naming the first one missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // parent cannot be optional here, because it is both the target of inflation and the view
    // bound below.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so this binding has no detached form.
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

      // rootView is kept uncast, since it is whatever view the caller passed, such as the parent
      // from inflate.
      return new VFloatHintFieldBinding(rootView, FloatLabeledEditTextHint, bottomBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
