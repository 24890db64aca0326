/*
 * Binds a FrameLayout root that contains an included loading view, and exposes that view as its
 * own nested binding rather than as a raw View. bind finds the included view by id and hands it to
 * TwoLoadingViewBinding.bind for the included layout's children.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoDishInformationDetailedBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TwoLoadingViewBinding loading;

  private TwoDishInformationDetailedBinding(@NonNull FrameLayout rootView,
      @NonNull TwoLoadingViewBinding loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDishInformationDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDishInformationDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_dish_information_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDishInformationDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Any checks on the included layout's children are left to TwoLoadingViewBinding.bind; this
      // method only requires the loading view itself to exist.
      TwoLoadingViewBinding binding_loading = TwoLoadingViewBinding.bind(loading);

      return new TwoDishInformationDetailedBinding((FrameLayout) rootView, binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
