/*
 * Gives typed access to the two_see_more_bottom layout, whose ConstraintLayout root doubles as the
 * see-more button and contains an arrow, a divider and a text view. inflate builds the tree and
 * passes its root to bind, which finds the three children by id and throws at the first one
 * missing. seeMoreButton and getRoot return the same view object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSeeMoreBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrow, seeMoreDivider and seeMoreText are found by id among the root's children, while
   * seeMoreButton is not looked up at all.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout seeMoreButton;

  @NonNull
  public final View seeMoreDivider;

  @NonNull
  public final HoundTextView seeMoreText;

  private TwoSeeMoreBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout seeMoreButton, @NonNull View seeMoreDivider,
      @NonNull HoundTextView seeMoreText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.seeMoreButton = seeMoreButton;
    this.seeMoreDivider = seeMoreDivider;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSeeMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSeeMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens in the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_see_more_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSeeMoreBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Three lookups run in the order arrow, see_more_divider, see_more_text, and id always holds
    // the one being tried, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The button is the root itself rather than a child, so no id is checked here; a root that
      // is not a ConstraintLayout throws ClassCastException at this cast, before the divider
      // lookup runs.
      ConstraintLayout seeMoreButton = (ConstraintLayout) rootView;

      id = R.id.see_more_divider;
      View seeMoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreDivider == null) {
        break missingId;
      }

      id = R.id.see_more_text;
      HoundTextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as seeMoreButton, both the
      // same ConstraintLayout.
      return new TwoSeeMoreBottomBinding((ConstraintLayout) rootView, arrow, seeMoreButton,
          seeMoreDivider, seeMoreText);
    }
    // Reports the missing child by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
