/*
 * Holds typed references to the views of the two_fragment_long_audio layout: three horizontal
 * dividers, one vertical divider, a text view and its frame container, and reset and settings
 * buttons. The inflate overloads build the layout and pass its root to bind. bind finds the eight
 * children by ID in a fixed order and throws on the first one missing, so a returned binding has
 * no null fields. The root must be a ConstraintLayout, because bind casts it when it constructs
 * the binding.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoFragmentLongAudioBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three horizontal dividers and vertDivider are typed as plain View, so only View methods
   * are available on them without a cast.
   */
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

  /**
   * Returns the same object as getRoot_2, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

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

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentLongAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any parent until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentLongAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only shapes layout params, and attaching happens next; a true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.two_fragment_long_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentLongAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID it tried, and the lines after the
    // block turn that ID into a resource name.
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

      // rootView is cast only after all eight children are found, so a root of the wrong type
      // surfaces as ClassCastException instead of as the missing-view error.
      return new TwoFragmentLongAudioBinding((ConstraintLayout) rootView, horizDividerBottom,
          horizDividerMiddle, horizDividerTop, longAudioText, resetButton, settingsButton,
          textContainer, vertDivider);
    }
    // For example, a layout lacking reset_button breaks out at that check, and the message names
    // reset_button rather than settings_button or any later ID, since lookup stops at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
