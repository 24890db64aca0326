/*
 * Binds a layout that is inflated directly into a required parent, which then acts as the
 * binding's root. bind finds the hint text view and then the bottom border view by ID. The first
 * one missing ends the search with a NullPointerException naming it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * ViewBinding class for the {@code two_float_hint_field} layout.
 */
public final class TwoFloatHintFieldBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView FloatLabeledEditTextHint;

  /**
   * Typed only as View, so any kind of view with this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomBorder;

  private TwoFloatHintFieldBinding(@NonNull View rootView,
      @NonNull HoundTextView FloatLabeledEditTextHint, @NonNull View bottomBorder) {
    this.rootView = rootView;
    this.FloatLabeledEditTextHint = FloatLabeledEditTextHint;
    this.bottomBorder = bottomBorder;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFloatHintFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Despite @Nullable, a parent is required because the layout's views are added straight into
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_float_hint_field, parent);
    // The binding is rooted at parent, and lookups search parent rather than only the newly
    // inflated views.
    return bind(parent);
  }

  @NonNull
  public static TwoFloatHintFieldBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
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
    // id names the lookup that failed; if only bottom_border is absent, id was last set to it and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
