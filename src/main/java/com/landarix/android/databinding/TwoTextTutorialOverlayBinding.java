/*
 * Binds the two_text_tutorial_overlay layout. Its FrameLayout root holds two AppCompatImageView
 * children, arrow_down and arrow_up, a LinearLayout content_container, and HoundTextView children
 * header_text and text. bind finds the five ids in that order, and each miss leaves the labelled
 * block to throw an error that names the id; only a complete set builds the binding. Callers reach
 * bind either directly with an existing view or through the inflate overloads, which inflate the
 * layout and optionally add it to a parent first.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTextTutorialOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final AppCompatImageView arrowUp;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final HoundTextView headerText;

  @NonNull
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextTutorialOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the parent must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.two_text_tutorial_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextTutorialOverlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each id is set before its lookup so that, if this lookup misses, the error names it. For
      // example, with arrow_up missing, id holds arrow_up when the break reaches the throw.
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

      // All five views are known non-null here; the root cast fails with ClassCastException if the
      // layout's root is not a FrameLayout.
      return new TwoTextTutorialOverlayBinding((FrameLayout) rootView, arrowDown, arrowUp,
          contentContainer, headerText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
