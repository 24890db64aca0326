/*
 * Binds the two_car_widget_navigate layout: a FrameLayout root holding a content CardView,
 * destination, eta and status texts, an icon and a nested loading-view binding. Both inflate
 * overloads lead to bind, which resolves six ids in order. It passes the view found under
 * loading_view to TwoLoadingViewRoundedBinding.bind and stores the result in place of the raw
 * view. The first missing id ends bind with a NullPointerException naming it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetNavigateBinding {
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
   * A nested binding built from the view under R.id.loading_view, not the view itself.
   */
  @NonNull
  public final TwoLoadingViewRoundedBinding loadingView;

  @NonNull
  public final HoundTextView status;

  @NonNull
  public View getRoot() {
    // Returns the FrameLayout from getRoot_2 as a View.
    return getRoot_2();
  }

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

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below attaches when attachToParent
    // is true and needs parent non-null.
    View root = inflater.inflate(R.layout.two_car_widget_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetNavigateBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Steps run content, destination, eta, icon, loading_view, status; with icon missing, the
    // block stops there and the loading view is never bound.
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
      // Found as a plain View because only the nested binding derived from it is stored.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind runs before status is checked; its exceptions pass straight out of this
      // method, and a later missing status discards the nested binding.
      TwoLoadingViewRoundedBinding binding_loadingView = TwoLoadingViewRoundedBinding.bind(loadingView);

      id = R.id.status;
      HoundTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The nested binding fills the loadingView slot; every other argument was null-checked
      // above.
      return new TwoCarWidgetNavigateBinding((FrameLayout) rootView, content, destination, eta,
          icon, binding_loadingView, status);
    }
    // Reached only through a break, so id names the first absent view; e.g. a missing eta yields a
    // name ending in id/eta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
