/*
 * Binds two_see_more_bottom, whose ConstraintLayout root also serves as the see-more button, along
 * with an arrow image, a divider and a text view. inflate builds the tree and passes its root to
 * bind, which finds the three children, reuses the root for the button field and builds the
 * binding. A missing child raises an exception naming its id, so a returned binding has no null
 * fields.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSeeMoreBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Same object as rootView, so listeners or state set on seeMoreButton apply to the whole root.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSeeMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_see_more_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSeeMoreBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so id still holds R.id.arrow. A root that is not
      // a ConstraintLayout throws ClassCastException at this line, after arrow was found but
      // before the divider is checked.
      ConstraintLayout seeMoreButton = (ConstraintLayout) rootView;

      // Lookup order is arrow, divider, text; the first absent one ends the block.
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

      return new TwoSeeMoreBottomBinding((ConstraintLayout) rootView, arrow, seeMoreButton,
          seeMoreDivider, seeMoreText);
    }
    // e.g. with arrow present and the divider absent, id holds R.id.see_more_divider and the
    // message ends with that resource name; see_more_text is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
