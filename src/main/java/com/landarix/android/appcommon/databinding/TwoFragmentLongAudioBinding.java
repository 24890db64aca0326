/*
 * Holds typed references to the views of the two_fragment_long_audio layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, which looks up each required child by ID in
 * a fixed order and builds the holder only when all eight are found. The first missing view ends
 * the lookup with a NullPointerException naming that view's resource.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoFragmentLongAudioBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizDividerBottom;

  @NonNull
  public final View horizDividerMiddle;

  @NonNull
  public final View horizDividerTop;

  @NonNull
  public final TextView longAudioText;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final FrameLayout textContainer;

  @NonNull
  public final View vertDivider;

  private TwoFragmentLongAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizDividerBottom, @NonNull View horizDividerMiddle,
      @NonNull View horizDividerTop, @NonNull TextView longAudioText,
      @NonNull ImageButton resetButton, @NonNull ImageButton settingsButton,
      @NonNull FrameLayout textContainer, @NonNull View vertDivider) {
    this.rootView = rootView;
    this.horizDividerBottom = horizDividerBottom;
    this.horizDividerMiddle = horizDividerMiddle;
    this.horizDividerTop = horizDividerTop;
    this.longAudioText = longAudioText;
    this.resetButton = resetButton;
    this.settingsButton = settingsButton;
    this.textContainer = textContainer;
    this.vertDivider = vertDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentLongAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentLongAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.two_fragment_long_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentLongAudioBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Any lookup failure breaks out of this labeled block to the exception below, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.horiz_divider_bottom;
      View horizDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (horizDividerBottom == null) {
        break missingId;
      }

      id = R.id.horiz_divider_middle;
      View horizDividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (horizDividerMiddle == null) {
        break missingId;
      }

      id = R.id.horiz_divider_top;
      View horizDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (horizDividerTop == null) {
        break missingId;
      }

      id = R.id.long_audio_text;
      TextView longAudioText = ViewBindings.findChildViewById(rootView, id);
      if (longAudioText == null) {
        break missingId;
      }

      id = R.id.reset_button;
      ImageButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.text_container;
      FrameLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.vert_divider;
      View vertDivider = ViewBindings.findChildViewById(rootView, id);
      if (vertDivider == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a ConstraintLayout.
      return new TwoFragmentLongAudioBinding((ConstraintLayout) rootView, horizDividerBottom,
          horizDividerMiddle, horizDividerTop, longAudioText, resetButton, settingsButton,
          textContainer, vertDivider);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
