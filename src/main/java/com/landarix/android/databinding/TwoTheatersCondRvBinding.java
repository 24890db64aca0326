/*
 * Binds the two_theaters_cond_rv layout into a holder: a LinearLayout root with one inner
 * LinearLayout found under cond_container. inflate creates the tree and then calls bind. bind
 * finds the single child by id and, if it is absent, throws a NullPointerException naming it. The
 * holder keeps only the two references and adds no behavior.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoTheatersCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by id, not the root, so views added to it sit one level below getRoot().
   */
  @NonNull
  public final LinearLayout condContainer;

  private TwoTheatersCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout condContainer) {
    this.rootView = rootView;
    this.condContainer = condContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTheatersCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheatersCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.two_theaters_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheatersCondRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cond_container;
      // Only views below the root are searched, so the root itself never matches cond_container.
      LinearLayout condContainer = ViewBindings.findChildViewById(rootView, id);
      if (condContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TwoTheatersCondRvBinding((LinearLayout) rootView, condContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
