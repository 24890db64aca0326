/*
 * Binds the in-car experience screen R.layout.layout_experience_in_car, whose FrameLayout root
 * holds two included sub-layouts and a RecyclerView. For each include, bind finds the view under
 * the include ID and passes it to that layout's own binding class, so one bind call also builds
 * the nested bindings. inCarRoot is the root itself, not a looked-up child.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class LayoutExperienceInCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and as getRoot(); it is set by casting, not by an ID search.
   */
  @NonNull
  public final FrameLayout inCarRoot;

  /**
   * A nested binding rather than a View, built from the view found under R.id.loading_layout.
   */
  @NonNull
  public final TwoLoadingViewBinding loadingLayout;

  @NonNull
  public final LayoutInCarWelcomeBinding welcomeLayout;

  @NonNull
  public final RecyclerView widgetsRecycler;

  private LayoutExperienceInCarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout inCarRoot, @NonNull TwoLoadingViewBinding loadingLayout,
      @NonNull LayoutInCarWelcomeBinding welcomeLayout, @NonNull RecyclerView widgetsRecycler) {
    this.rootView = rootView;
    this.inCarRoot = inCarRoot;
    this.loadingLayout = loadingLayout;
    this.welcomeLayout = welcomeLayout;
    this.widgetsRecycler = widgetsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperienceInCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperienceInCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_experience_in_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExperienceInCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before any missing-ID check.
      FrameLayout inCarRoot = (FrameLayout) rootView;
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Any exception the nested bind throws leaves this method unchanged, since nothing here
      // catches it.
      TwoLoadingViewBinding binding_loadingLayout = TwoLoadingViewBinding.bind(loadingLayout);

      id = R.id.welcome_layout;
      View welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }
      LayoutInCarWelcomeBinding binding_welcomeLayout = LayoutInCarWelcomeBinding.bind(welcomeLayout);

      id = R.id.widgets_recycler;
      // Looked up after both includes, so when this view is absent the two nested bindings have
      // already been built and are dropped along with the exception.
      RecyclerView widgetsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (widgetsRecycler == null) {
        break missingId;
      }

      return new LayoutExperienceInCarBinding((FrameLayout) rootView, inCarRoot,
          binding_loadingLayout, binding_welcomeLayout, widgetsRecycler);
    }
    // Only the three direct lookups can reach this point; failures inside the nested binds leave
    // through their own exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
