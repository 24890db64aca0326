/*
 * Binds an attribution footer with a ConstraintLayout root holding a divider, a logo image, a
 * constraint Group, a logo label and an attribution text. inflate always routes the new view
 * through bind. bind looks up all five children in a fixed order and returns a binding with the
 * cast root only when every lookup succeeds. Otherwise it throws with the resource name of the
 * first child that is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAttributionBottomBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View attributionDivider;

  public final ImageView attributionLogo;

  /**
   * Group is a ConstraintLayout helper. Setting its visibility applies to the views it references,
   * so the logo parts can be shown or hidden together through this field.
   */
  public final Group attributionLogoGroup;

  public final HoundTextView attributionLogoLabel;

  public final HoundTextView attributionText;

  private TwoAttributionBottomBinding(ConstraintLayout rootView, View attributionDivider,
      ImageView attributionLogo, Group attributionLogoGroup, HoundTextView attributionLogoLabel,
      HoundTextView attributionText) {
    this.rootView = rootView;
    this.attributionDivider = attributionDivider;
    this.attributionLogo = attributionLogo;
    this.attributionLogoGroup = attributionLogoGroup;
    this.attributionLogoLabel = attributionLogoLabel;
    this.attributionText = attributionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoAttributionBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAttributionBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false takes layout params from the parent without attaching the view. The later
    // addView runs only when attachToParent is true, and a null parent fails there.
    View root = inflater.inflate(R.layout.two_attribution_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAttributionBottomBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Every lookup must succeed to reach the return. Any null breaks out of the block, and the
    // code after it reports the id set just before that lookup.
    missingId: {
      id = R.id.attribution_divider;
      View attributionDivider = ViewBindings.findChildViewById(rootView, id);
      if (attributionDivider == null) {
        break missingId;
      }

      id = R.id.attribution_logo;
      ImageView attributionLogo = ViewBindings.findChildViewById(rootView, id);
      if (attributionLogo == null) {
        break missingId;
      }

      id = R.id.attribution_logo_group;
      // The Group is looked up like any child view, so it must carry this ID in the layout even
      // though it draws nothing itself.
      Group attributionLogoGroup = ViewBindings.findChildViewById(rootView, id);
      if (attributionLogoGroup == null) {
        break missingId;
      }

      id = R.id.attribution_logo_label;
      HoundTextView attributionLogoLabel = ViewBindings.findChildViewById(rootView, id);
      if (attributionLogoLabel == null) {
        break missingId;
      }

      id = R.id.attribution_text;
      HoundTextView attributionText = ViewBindings.findChildViewById(rootView, id);
      if (attributionText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoAttributionBottomBinding((ConstraintLayout) rootView, attributionDivider,
          attributionLogo, attributionLogoGroup, attributionLogoLabel, attributionText);
    }
    // getResourceName expands the numeric ID into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
