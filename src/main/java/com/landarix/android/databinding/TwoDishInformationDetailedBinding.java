/*
 * Binds the two_dish_information_detailed layout, a FrameLayout root containing two sub-layouts
 * with ids information and loading. bind finds each by id and wraps it with its own binding class,
 * so callers reach the nested views through the information and loading fields. A failed id search
 * here, or an exception from a nested bind, stops construction.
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

import com.landarix.android.R;

public final class TwoDishInformationDetailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TwoDishInformationRvBinding information;

  @NonNull
  public final TwoLoadingViewBinding loading;

  private TwoDishInformationDetailedBinding(@NonNull FrameLayout rootView,
                                            @NonNull TwoDishInformationRvBinding information,
                                            @NonNull TwoLoadingViewBinding loading) {
    this.rootView = rootView;
    this.information = information;
    this.loading = loading;
  }

  @Override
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
      id = R.id.information;
      // The view is typed as plain View because it is handed to TwoDishInformationRvBinding.bind
      // rather than stored directly.
      View information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }
      // The nested bind runs before loading is looked up. Any exception it throws is raised first,
      // even if loading is also absent.
      TwoDishInformationRvBinding binding_information = TwoDishInformationRvBinding.bind(
          information);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as information: the found view becomes the root passed to the nested binding.
      TwoLoadingViewBinding binding_loading = TwoLoadingViewBinding.bind(loading);

      return new TwoDishInformationDetailedBinding((FrameLayout) rootView, binding_information,
          binding_loading);
    }
    // Only the information and loading ids reach this message. Exceptions from inside the nested
    // bind calls do not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
