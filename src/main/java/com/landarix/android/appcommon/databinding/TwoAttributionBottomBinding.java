/*
 * Holds typed references to the attribution footer views: a divider, a logo image, a constraint
 * Group, a logo label and a text view under a ConstraintLayout root. inflate creates the layout
 * from its resource and delegates to bind. bind resolves the five children by id in order and
 * constructs the holder once all are found. Otherwise it throws, naming the id that was not found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAttributionBottomBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View attributionDivider;

  @NonNull
  public final ImageView attributionLogo;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references. It is
   * looked up and required like any other child.
   */
  @NonNull
  public final Group attributionLogoGroup;

  @NonNull
  public final HoundTextView attributionLogoLabel;

  @NonNull
  public final HoundTextView attributionText;

  private TwoAttributionBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attributionDivider, @NonNull ImageView attributionLogo,
      @NonNull Group attributionLogoGroup, @NonNull HoundTextView attributionLogoLabel,
      @NonNull HoundTextView attributionText) {
    this.rootView = rootView;
    this.attributionDivider = attributionDivider;
    this.attributionLogo = attributionLogo;
    this.attributionLogoGroup = attributionLogoGroup;
    this.attributionLogoLabel = attributionLogoLabel;
    this.attributionText = attributionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAttributionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAttributionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_attribution_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAttributionBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // Five lookups in a fixed order; each null breaks out with id still set to that lookup. For
    // example, a layout lacking only attribution_logo_group reports that name even though the
    // later views exist.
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TwoAttributionBottomBinding((ConstraintLayout) rootView, attributionDivider,
          attributionLogo, attributionLogoGroup, attributionLogoLabel, attributionText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
