/*
 * Wraps the layout_experience_shortcuts layout, a FrameLayout root holding an included loading
 * view and a shortcuts RecyclerView. Inflating builds the tree and passes the root to bind. bind
 * first resolves the loading view and wraps it in its own nested holder, then finds the recycler.
 * It returns a holder only when both are present and throws naming the first absent id otherwise.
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

public final class LayoutExperienceShortcutsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TwoLoadingViewBinding loadingView;

  @NonNull
  public final RecyclerView shortcutsRecycler;

  private LayoutExperienceShortcutsBinding(@NonNull FrameLayout rootView,
      @NonNull TwoLoadingViewBinding loadingView, @NonNull RecyclerView shortcutsRecycler) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.shortcutsRecycler = shortcutsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperienceShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExperienceShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attaching stays manual below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_experience_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExperienceShortcutsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The included loading layout gets its own holder from TwoLoadingViewBinding.bind, which
      // resolves that layout's inner views. This happens before the recycler is checked.
      TwoLoadingViewBinding binding_loadingView = TwoLoadingViewBinding.bind(loadingView);

      id = R.id.shortcuts_recycler;
      RecyclerView shortcutsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsRecycler == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes last, so a wrong root type is reported as a
      // ClassCastException only after both children are found.
      return new LayoutExperienceShortcutsBinding((FrameLayout) rootView, binding_loadingView,
          shortcutsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
