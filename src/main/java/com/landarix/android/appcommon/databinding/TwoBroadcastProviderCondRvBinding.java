/*
 * Wraps the broadcast providers layout, whose root LinearLayout doubles as
 * broadcastProvidersContainer, so the two fields always hold the same view. inflate creates it
 * without attaching, adds it to the parent only on request, and passes it to bind, which performs
 * no child lookups.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoBroadcastProviderCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout broadcastProvidersContainer;

  private TwoBroadcastProviderCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout broadcastProvidersContainer) {
    this.rootView = rootView;
    this.broadcastProvidersContainer = broadcastProvidersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoBroadcastProviderCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoBroadcastProviderCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout parameters
    // while leaving the add to the explicit addView below.
    View root = inflater.inflate(R.layout.two_broadcast_provider_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoBroadcastProviderCondRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is needed because the container is the root. A root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout broadcastProvidersContainer = (LinearLayout) rootView;

    return new TwoBroadcastProviderCondRvBinding((LinearLayout) rootView,
        broadcastProvidersContainer);
  }
}
