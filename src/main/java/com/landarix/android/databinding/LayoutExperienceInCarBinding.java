/*
 * Wraps the layout_experience_in_car layout, a FrameLayout root holding a loading view, a welcome
 * section and a RecyclerView. Both inflate overloads route through bind. bind treats the loading
 * and welcome children as included layouts: it finds each container view by id, then delegates to
 * that layout's own bind to build a nested holder. The root is kept both as rootView and as
 * inCarRoot. Any missing child, or a failure inside a nested bind, aborts construction, so no
 * partially filled holder is returned.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class LayoutExperienceInCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout inCarRoot;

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
    // The parent only supplies layout params. The view is attached below when requested, and a
    // null parent with attachToParent true throws.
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
      // The root doubles as inCarRoot, so this cast runs before any lookup. A root of the wrong
      // type fails first with a ClassCastException.
      FrameLayout inCarRoot = (FrameLayout) rootView;

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The found view is wrapped by TwoLoadingViewBinding.bind, so the views inside the loading
      // layout are resolved there rather than in this method.
      TwoLoadingViewBinding binding_loadingLayout = TwoLoadingViewBinding.bind(loadingLayout);

      id = R.id.welcome_layout;
      View welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }
      // LayoutInCarWelcomeBinding.bind casts this view to LinearLayout and requires its
      // dismiss_welcome child. Its own NullPointerException propagates out of this method before
      // widgets_recycler is looked up.
      LayoutInCarWelcomeBinding binding_welcomeLayout = LayoutInCarWelcomeBinding.bind(welcomeLayout);

      id = R.id.widgets_recycler;
      RecyclerView widgetsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (widgetsRecycler == null) {
        break missingId;
      }

      return new LayoutExperienceInCarBinding((FrameLayout) rootView, inCarRoot,
          binding_loadingLayout, binding_welcomeLayout, widgetsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
