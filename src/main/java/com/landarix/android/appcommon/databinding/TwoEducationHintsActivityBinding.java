/*
 * Binds a screen layout with a CoordinatorLayout root containing a logo image, a list and a
 * toolbar, and gives typed access to each. inflate builds the tree and hands it to bind. bind
 * requires all three ids beneath the root and builds the instance only when every lookup succeeds.
 * The toolbar is the androidx appcompat one, not the framework Toolbar.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoEducationHintsActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView abLogo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private TwoEducationHintsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView abLogo, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abLogo = abLogo;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEducationHintsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEducationHintsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout's root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.two_education_hints_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEducationHintsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo, then list, then toolbar, and id keeps the last id tried. So if both the
    // list and the toolbar are missing, the message names the list.
    missingId: {
      id = R.id.ab_logo;
      ImageView abLogo = ViewBindings.findChildViewById(rootView, id);
      if (abLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a CoordinatorLayout.
      return new TwoEducationHintsActivityBinding((CoordinatorLayout) rootView, abLogo, recycler,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
