/*
 * Wraps the expanded broadcast provider layout, whose root is a BroadcastProviderView exposed both
 * by getRoot and as broadcastProviderView, so both fields reference one object. The inflate
 * overloads inflate detached, optionally add the result to the parent, and call bind, which only
 * null-checks and casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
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
    // Passes no parent and false, so the view gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoBroadcastProviderExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_broadcast_provider_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoBroadcastProviderExpRvBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a BroadcastProviderView.
    BroadcastProviderView broadcastProviderView = (BroadcastProviderView) rootView;

    return new TwoBroadcastProviderExpRvBinding((BroadcastProviderView) rootView,
        broadcastProviderView);
  }
}
