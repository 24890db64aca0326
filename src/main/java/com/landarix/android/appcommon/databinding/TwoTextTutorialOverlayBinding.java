/*
 * Binds the two_text_tutorial_overlay layout: a FrameLayout root holding up and down arrow images,
 * a content container, and header and body text views. inflate creates the tree and defers to
 * bind, which resolves the five children by ID in a fixed order. bind builds the binding only when
 * all five are found; otherwise it throws, naming the first absent ID. The resulting fields are
 * final, so the binding keeps pointing at the views present when bind ran.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding for the layout {@code two_text_tutorial_overlay.xml}.
 */
public final class TwoTextTutorialOverlayBinding {
  /**
   * Private root, returned as a View by getRoot and as a FrameLayout by getRoot_2.
   */
  @NonNull
  private final FrameLayout rootView;

  public final AppCompatImageView arrowDown;

  public final AppCompatImageView arrowUp;

  public final LinearLayout contentContainer;

  public final HoundTextView headerText;

  public final HoundTextView text;

  private TwoTextTutorialOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrowDown, @NonNull AppCompatImageView arrowUp,
      @NonNull LinearLayout contentContainer, @NonNull HoundTextView headerText,
      @NonNull HoundTextView text) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.contentContainer = contentContainer;
    this.headerText = headerText;
    this.text = text;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTextTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTextTutorialOverlayBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. The attach step below depends on parent being
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_text_tutorial_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextTutorialOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run arrow_down, arrow_up, content_container, header_text, text. If both arrows
    // are missing, only arrow_down is reported, because the block is left at the first null.
    missingId: {
      id = R.id.arrow_down;
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      AppCompatImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      HoundTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.text;
      HoundTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new TwoTextTutorialOverlayBinding((FrameLayout) rootView, arrowDown, arrowUp,
          contentContainer, headerText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
