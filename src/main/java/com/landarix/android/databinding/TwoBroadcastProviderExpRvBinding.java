/*
 * Wraps the two_broadcast_provider_exp_rv layout, whose root is a BroadcastProviderView that is
 * also the only exposed field. bind performs no child lookups: it checks the root for null, casts
 * it, and stores the same view as both root and broadcastProviderView.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.broadcastprovider.BroadcastProviderView;

public final class TwoBroadcastProviderExpRvBinding implements ViewBinding {
  @NonNull
  private final BroadcastProviderView rootView;

  @NonNull
  public final BroadcastProviderView broadcastProviderView;

  private TwoBroadcastProviderExpRvBinding(@NonNull BroadcastProviderView rootView,
      @NonNull BroadcastProviderView broadcastProviderView) {
    this.rootView = rootView;
    this.broadcastProviderView = broadcastProviderView;
  }

  @Override
  @NonNull
  public BroadcastProviderView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoBroadcastProviderExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoBroadcastProviderExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below through addView, and
    // only on request.
    View root = inflater.inflate(R.layout.two_broadcast_provider_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoBroadcastProviderExpRvBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from reaching the
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a BroadcastProviderView. Any other type throws ClassCastException
    // here.
    BroadcastProviderView broadcastProviderView = (BroadcastProviderView) rootView;

    return new TwoBroadcastProviderExpRvBinding((BroadcastProviderView) rootView,
        broadcastProviderView);
  }
}
