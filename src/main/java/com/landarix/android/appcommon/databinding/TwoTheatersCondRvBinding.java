/*
 * Binds the two_theaters_cond_rv layout, a LinearLayout root holding one condContainer
 * LinearLayout found by ID. inflate creates the tree and hands it to bind. bind throws if that
 * child is absent and otherwise builds the binding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

/**
 * A view binding for the layout {@code two_theaters_cond_rv.xml}.
 */
public final class TwoTheatersCondRvBinding {
  /**
   * Private; getRoot returns it as a View and getRoot_2 as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout condContainer;

  private TwoTheatersCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout condContainer) {
    this.rootView = rootView;
    this.condContainer = condContainer;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTheatersCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTheatersCondRvBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheatersCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. addView below runs only when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_theaters_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheatersCondRvBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means cond_container was not found, and the message ends in
    // id/cond_container.
    missingId: {
      id = R.id.cond_container;
      LinearLayout condContainer = ViewBindings.findChildViewById(rootView, id);
      if (condContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TwoTheatersCondRvBinding((LinearLayout) rootView, condContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
