/*
 * Binds the education hints screen layout, a CoordinatorLayout root holding a logo image, a
 * RecyclerView and a Toolbar. The two inflate overloads create the layout and hand it to bind.
 * bind finds the three children by ID in the order logo, recycler, toolbar, and returns a binding
 * only if all exist. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;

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
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CoordinatorLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoEducationHintsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEducationHintsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_education_hints_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEducationHintsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names exactly the
    // view that was missing, and the later lookups are skipped.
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

      // The root cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException.
      return new TwoEducationHintsActivityBinding((CoordinatorLayout) rootView, abLogo, recycler,
          toolbar);
    }
    // For example, if the toolbar is absent, the message is "Missing required view with ID: "
    // followed by the toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
