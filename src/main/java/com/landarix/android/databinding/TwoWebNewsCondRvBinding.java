/*
 * Binds the two_web_news_cond_rv layout, a LinearLayout root containing one LinearLayout child
 * found by ID and exposed as webNewsResultsContainer. Both inflate overloads end in bind, which
 * either returns the binding or throws naming the missing ID.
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

public final class TwoWebNewsCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID below the root, so it is a distinct view from rootView.
   */
  @NonNull
  public final LinearLayout webNewsResultsContainer;

  private TwoWebNewsCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webNewsResultsContainer) {
    this.rootView = rootView;
    this.webNewsResultsContainer = webNewsResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebNewsCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebNewsCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent, which then
    // receives the view through addView.
    View root = inflater.inflate(R.layout.two_web_news_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebNewsCondRvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.web_news_results_container;
      LinearLayout webNewsResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (webNewsResultsContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TwoWebNewsCondRvBinding((LinearLayout) rootView, webNewsResultsContainer);
    }
    // With only one lookup, a failure here always names web_news_results_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
