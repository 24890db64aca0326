/*
 * Binds the two_suggestion layout, a RelativeLayout root holding a card view, an image and a text
 * view, into one object with a field per view. inflate creates the view tree and passes it to
 * bind; bind can also be used on a tree inflated elsewhere. bind resolves card_view, corner and
 * suggestion in that order and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView corner;

  @NonNull
  public final HoundTextView suggestion;

  /**
   * Called only from bind, after all three children were found, so every field is non-null.
   */
  private TwoSuggestionBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView corner, @NonNull HoundTextView suggestion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.corner = corner;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root when asked, and
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.two_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSuggestionBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the exception below.
    int id;
    // A break skips the constructor and falls through to the throw. If corner is absent, id holds
    // R.id.corner and suggestion is never looked up.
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

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new TwoSuggestionBinding((RelativeLayout) rootView, cardView, corner, suggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
