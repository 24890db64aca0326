/*
 * Binds the two_carousel_top_bar layout, a ConstraintLayout root with ten required child views: a
 * center text, a text view named devToolbarEndpointGroup, a logo inside its frame, and a left and
 * a right button, each made of an image, a click area and a label. Both inflate overloads end in
 * bind. bind finds every child by id in a fixed order and throws on the first absent one, so a
 * binding exists only when all ten are present.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoCarouselTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView centerText;

  @NonNull
  public final HoundTextView devToolbarEndpointGroup;

  @NonNull
  public final ImageView leftButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View leftButtonClickArea;

  @NonNull
  public final HoundTextView leftButtonLabel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoFrame;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final View rightButtonClickArea;

  @NonNull
  public final HoundTextView rightButtonLabel;

  private TwoCarouselTopBarBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final HoundTextView centerText, @NonNull final HoundTextView devToolbarEndpointGroup,
      @NonNull final ImageView leftButton, @NonNull final View leftButtonClickArea,
      @NonNull final HoundTextView leftButtonLabel, @NonNull final ImageView logo,
      @NonNull final FrameLayout logoFrame, @NonNull final ImageView rightButton,
      @NonNull final View rightButtonClickArea, @NonNull final HoundTextView rightButtonLabel) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.devToolbarEndpointGroup = devToolbarEndpointGroup;
    this.leftButton = leftButton;
    this.leftButtonClickArea = leftButtonClickArea;
    this.leftButtonLabel = leftButtonLabel;
    this.logo = logo;
    this.logoFrame = logoFrame;
    this.rightButton = rightButton;
    this.rightButtonClickArea = rightButtonClickArea;
    this.rightButtonLabel = rightButtonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarouselTopBarBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarouselTopBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot is kept false in the inflater call even when attaching, because an attached
    // inflate would return the parent. addView then attaches the inflated view using the layout
    // parameters the inflater built from root.
    final View root_ = inflater.inflate(R.layout.two_carousel_top_bar, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoCarouselTopBarBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing view. The ten checks
    // run in the order listed, so if both logo and right_button are absent, only logo is reported.
    missingId: {
      id = R.id.center_text;
      final HoundTextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.dev_toolbar_endpoint_group;
      final HoundTextView devToolbarEndpointGroup = ViewBindings.findChildViewById(rootView, id);
      if (devToolbarEndpointGroup == null) {
        break missingId;
      }

      id = R.id.left_button;
      final ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.left_button_click_area;
      final View leftButtonClickArea = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonClickArea == null) {
        break missingId;
      }

      id = R.id.left_button_label;
      final HoundTextView leftButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonLabel == null) {
        break missingId;
      }

      id = R.id.logo;
      final ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_frame;
      final FrameLayout logoFrame = ViewBindings.findChildViewById(rootView, id);
      if (logoFrame == null) {
        break missingId;
      }

      id = R.id.right_button;
      final ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_button_click_area;
      final View rightButtonClickArea = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonClickArea == null) {
        break missingId;
      }

      id = R.id.right_button_label;
      final HoundTextView rightButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLabel == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout. The child references
      // are passed in the order the constructor declares them.
      return new TwoCarouselTopBarBinding((ConstraintLayout) rootView, centerText,
          devToolbarEndpointGroup, leftButton, leftButtonClickArea, leftButtonLabel, logo,
          logoFrame, rightButton, rightButtonClickArea, rightButtonLabel);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // left_button_label gives a message of "Missing required view with ID: " followed by a name
    // ending in id/left_button_label.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
