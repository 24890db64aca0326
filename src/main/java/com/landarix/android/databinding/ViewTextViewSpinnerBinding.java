/*
 * Inflates the spinner layout directly into a caller-supplied container and binds that container
 * as the root, unlike bindings that own a separate root view. The two children, spinner_anchor and
 * tv_primary, are then searched for below the parent. A null parent is rejected up front, since
 * the layout has nowhere else to go.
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

public final class ViewTextViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so using it as anything more specific needs a cast by the caller.
   */
  @NonNull
  public final View spinnerAnchor;

  @NonNull
  public final HoundTextView tvPrimary;

  private ViewTextViewSpinnerBinding(@NonNull View rootView, @NonNull View spinnerAnchor,
      @NonNull HoundTextView tvPrimary) {
    this.rootView = rootView;
    this.spinnerAnchor = spinnerAnchor;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required in practice, not just by annotation, because the layout's views are added
    // to it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. The returned view is ignored because the binding is built from parent.
    inflater.inflate(R.layout.view_text_view_spinner, parent);
    // The lookups in bind search all of parent's descendants, which now include the newly added
    // children.
    return bind(parent);
  }

  @NonNull
  public static ViewTextViewSpinnerBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.spinner_anchor;
      View spinnerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnchor == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so bind accepts any container that has both
      // IDs below it.
      return new ViewTextViewSpinnerBinding(rootView, spinnerAnchor, tvPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
