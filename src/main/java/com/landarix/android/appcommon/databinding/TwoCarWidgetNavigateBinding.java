/*
 * Holds direct references to the views of the two_car_widget_navigate layout, whose root must be a
 * FrameLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required child by id and stops at the first one not found, naming it by resource name in
 * the exception. The loading_view child is wrapped in its own TwoLoadingViewRoundedBinding rather
 * than kept as a plain view, so callers reach its parts through loadingView.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetNavigateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final HoundTextView destination;

  @NonNull
  public final HoundTextView eta;

  @NonNull
  public final ImageView icon;

  /**
   * Nested binding built from the loading_view child inside bind, before status is looked up.
   */
  @NonNull
  public final TwoLoadingViewRoundedBinding loadingView;

  @NonNull
  public final HoundTextView status;

  private TwoCarWidgetNavigateBinding(@NonNull FrameLayout rootView, @NonNull CardView content,
      @NonNull HoundTextView destination, @NonNull HoundTextView eta, @NonNull ImageView icon,
      @NonNull TwoLoadingViewRoundedBinding loadingView, @NonNull HoundTextView status) {
    this.rootView = rootView;
    this.content = content;
    this.destination = destination;
    this.eta = eta;
    this.icon = icon;
    this.loadingView = loadingView;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and bind
    // receives the inflated root rather than the parent. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.two_car_widget_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetNavigateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in order and stop at the first miss, with id still naming that view. For
    // example, a layout holding content and destination but no eta leaves the block with id equal
    // to R.id.eta.
    missingId: {
      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.destination;
      HoundTextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.eta;
      HoundTextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before status is checked.
      TwoLoadingViewRoundedBinding binding_loadingView = TwoLoadingViewRoundedBinding.bind(loadingView);

      id = R.id.status;
      HoundTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new TwoCarWidgetNavigateBinding((FrameLayout) rootView, content, destination, eta,
          icon, binding_loadingView, status);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
