/*
 * Binds the two_debug_session_hints screen layout: a CoordinatorLayout root containing a
 * RecyclerView with id recycler and a Toolbar with id toolbar. Either inflate overload or a direct
 * call to bind yields the same result. bind resolves recycler first, then toolbar, and throws
 * NullPointerException naming whichever is absent first.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoDebugSessionHintsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private TwoDebugSessionHintsBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final RecyclerView recycler, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDebugSessionHintsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDebugSessionHintsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.two_debug_session_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDebugSessionHintsBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run inside a labeled block so that one throw statement after it serves every
    // missing id.
    missingId: {
      id = R.id.recycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Toolbar is the androidx appcompat class. The view under this id must be that type, not the
      // platform android.widget.Toolbar, or the assignment throws ClassCastException.
      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. No lookup covers the root itself, so this cast is
      // its only type check.
      return new TwoDebugSessionHintsBinding((CoordinatorLayout) rootView, recycler, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
