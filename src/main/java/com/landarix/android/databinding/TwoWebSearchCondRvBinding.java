/*
 * Binds the two_web_search_cond_rv layout, a LinearLayout root with one LinearLayout child,
 * webSearchResultsContainer, found by ID. Both inflate overloads build the tree detached and pass
 * its root to bind, which returns the binding or throws naming the missing ID.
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

public final class TwoWebSearchCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView, since the lookup only searches below the root.
   */
  @NonNull
  public final LinearLayout webSearchResultsContainer;

  private TwoWebSearchCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webSearchResultsContainer) {
    this.rootView = rootView;
    this.webSearchResultsContainer = webSearchResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebSearchCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebSearchCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; attaching after inflating keeps bind on the new
    // root.
    View root = inflater.inflate(R.layout.two_web_search_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebSearchCondRvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.web_search_results_container;
      LinearLayout webSearchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (webSearchResultsContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TwoWebSearchCondRvBinding((LinearLayout) rootView, webSearchResultsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
