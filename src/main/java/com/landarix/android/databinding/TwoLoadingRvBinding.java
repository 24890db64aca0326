/*
 * Binds two_loading_rv, a FrameLayout root around a single LottieAnimationView with id loading.
 * inflate creates the view unattached, optionally adds it to the parent, and passes it to bind.
 * bind requires the loading child and otherwise throws naming its id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.landarix.android.R;

public final class TwoLoadingRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding calls nothing on the animation view; playback is up to the caller.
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
    // Passing false keeps the inflater from attaching, so the layout's root, not parent, is
    // returned.
    View root = inflater.inflate(R.layout.two_loading_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLoadingRvBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the only id ever reported is loading, and the root cast runs only after that
    // lookup succeeds.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new TwoLoadingRvBinding((FrameLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
