/*
 * Binds a header layout with a ConstraintLayout root that holds a text header and a divider.
 * inflate creates the view tree and always routes it through bind. bind looks up each required
 * child in a fixed order and either returns a binding holding all of them or throws with the
 * resource name of the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAllSportsHeaderExpVhBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final HoundTextView header;

  public final View headerDivider;

  private TwoAllSportsHeaderExpVhBinding(ConstraintLayout rootView, HoundTextView header,
      View headerDivider) {
    this.rootView = rootView;
    this.header = header;
    this.headerDivider = headerDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoAllSportsHeaderExpVhBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAllSportsHeaderExpVhBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false borrows the parent's layout params without attaching the view. The addView
    // below attaches it only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_all_sports_header_exp_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAllSportsHeaderExpVhBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when some view is missing.
    missingId: {
      id = R.id.header;
      HoundTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoAllSportsHeaderExpVhBinding((ConstraintLayout) rootView, header,
          headerDivider);
    }
    // getResourceName turns the numeric ID into its full name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
