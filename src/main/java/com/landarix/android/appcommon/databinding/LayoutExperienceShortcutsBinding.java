/*
 * Binds the layout_experience_shortcuts layout to typed fields: a FrameLayout root, a nested
 * binding for the loading view, and a RecyclerView. Both inflate overloads end in bind, and bind
 * can also be called on a view that already exists. bind throws if either child id is missing, so
 * an instance that is built has every field set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class LayoutExperienceShortcutsBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds the result of TwoLoadingViewBinding.bind on the included loading view, so that view's
   * own children are reached through this nested binding.
   */
  public final TwoLoadingViewBinding loadingView;

  public final RecyclerView shortcutsRecycler;

  private LayoutExperienceShortcutsBinding(FrameLayout rootView, TwoLoadingViewBinding loadingView,
      RecyclerView shortcutsRecycler) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.shortcutsRecycler = shortcutsRecycler;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutExperienceShortcutsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutExperienceShortcutsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches to the parent. If it did, the inflater would return the parent, and
    // bind would look for children in the wrong view. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_experience_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutExperienceShortcutsBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      TwoLoadingViewBinding binding_loadingView = TwoLoadingViewBinding.bind(loadingView);

      id = R.id.shortcuts_recycler;
      RecyclerView shortcutsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutExperienceShortcutsBinding((FrameLayout) rootView, binding_loadingView,
          shortcutsRecycler);
    }
    // Turns the numeric id left by the break into its resource name, in package:type/entry form,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
