/*
 * Binds the two_web_search_cond_rv layout: a LinearLayout root with one required LinearLayout
 * child, web_search_results_container. inflate builds the layout, optionally adds it to a parent
 * and passes the root to bind. bind finds the child by id or throws a NullPointerException naming
 * the missing resource.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoWebSearchCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by id in bind.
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
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether parent.addView runs, so passing true with a null parent fails
   * there. The inflater itself never attaches.
   */
  @NonNull
  public static TwoWebSearchCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_web_search_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebSearchCondRvBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // Only one lookup happens, so on a break id always holds R.id.web_search_results_container.
    missingId: {
      id = R.id.web_search_results_container;
      LinearLayout webSearchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (webSearchResultsContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new TwoWebSearchCondRvBinding((LinearLayout) rootView, webSearchResultsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
