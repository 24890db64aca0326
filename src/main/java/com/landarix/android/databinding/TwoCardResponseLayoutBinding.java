/*
 * Binds the two_card_response_layout, a CardView root that holds top, content_container and bottom
 * views, to typed fields. inflate creates the view tree and always finishes in bind. bind looks up
 * the three children in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoCardResponseLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout top;

  private TwoCardResponseLayoutBinding(@NonNull final CardView rootView,
      @NonNull final LinearLayout bottom, @NonNull final FrameLayout contentContainer,
      @NonNull final LinearLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.contentContainer = contentContainer;
    this.top = top;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCardResponseLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCardResponseLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent supplies layout parameters only. Attaching happens separately, so bind receives
    // the inflated CardView and not the parent.
    final View root_ = inflater.inflate(R.layout.two_card_response_layout, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoCardResponseLayoutBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // set to the view that failed. For example, if bottom is found but content_container is not,
    // id is R.id.content_container and top is never searched.
    missingId: {
      id = R.id.bottom;
      final LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.content_container;
      final FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.top;
      final LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; otherwise it throws ClassCastException.
      return new TwoCardResponseLayoutBinding((CardView) rootView, bottom, contentContainer, top);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
