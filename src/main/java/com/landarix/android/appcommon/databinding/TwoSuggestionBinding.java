/*
 * Wraps a layout with a RelativeLayout root that holds a card, a corner image and a suggestion
 * text view. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * hand the root to bind. bind finds the three children in order and builds the binding only when
 * all three are present.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSuggestionBinding {
  /**
   * The layout's top view, cast from the View passed to bind. It must be a RelativeLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView corner;

  @NonNull
  public final HoundTextView suggestion;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView corner, @NonNull HoundTextView suggestion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.corner = corner;
    this.suggestion = suggestion;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TwoSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root. The optional
    // parent only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.two_suggestion, parent, false);
    if (attachToParent) {
      // Adds the root only on request. The caller must pass a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSuggestionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Tries card_view, corner and suggestion in that order. A null result breaks out with id
    // naming that view, so a layout that lacks both corner and suggestion reports only corner.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.corner;
      ImageView corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      id = R.id.suggestion;
      HoundTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      return new TwoSuggestionBinding((RelativeLayout) rootView, cardView, corner, suggestion);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
