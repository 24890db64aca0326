/*
 * Binds the two_loading_rv layout, whose root is a FrameLayout holding a Lottie animation view
 * with the loading id. inflate inflates the layout and passes the root to bind, which finds that
 * view. If the view is absent, bind ends in a NullPointerException naming the id. Each binding
 * keeps final references set once.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.landarix.android.appcommon.R;

public final class TwoLoadingRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required child of the root; bind guarantees it is non-null in any instance it returns.
   */
  @NonNull
  public final LottieAnimationView loading;

  private TwoLoadingRvBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLoadingRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLoadingRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_loading_rv, parent, false);
    // The root is attached only after inflation, so the same root reaches bind whether or not it
    // was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLoadingRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new TwoLoadingRvBinding((FrameLayout) rootView, loading);
    }
    // With a single lookup, the message can only name the loading id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
