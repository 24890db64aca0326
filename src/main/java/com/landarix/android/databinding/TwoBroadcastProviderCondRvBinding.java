/*
 * Wraps the two_broadcast_provider_cond_rv layout, whose root LinearLayout doubles as the
 * broadcast providers container. Binding needs no child lookup: bind checks the root for null and
 * casts it, and both fields then hold the same view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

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
    // Inflated unattached so the parent only supplies layout params. addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.two_broadcast_provider_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoBroadcastProviderCondRvBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass through the cast, since casting null succeeds in Java, and
    // end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself rather than searching for a child, so a non-LinearLayout root throws
    // ClassCastException here.
    LinearLayout broadcastProvidersContainer = (LinearLayout) rootView;

    return new TwoBroadcastProviderCondRvBinding((LinearLayout) rootView,
        broadcastProvidersContainer);
  }
}
