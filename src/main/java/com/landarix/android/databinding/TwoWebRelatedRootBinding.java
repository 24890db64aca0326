/*
 * Binds the two_web_related_root layout, a LinearLayout root with one LinearLayout child,
 * relatedSearchesContainer, found by ID. inflate creates the tree and passes its root to bind,
 * which returns the binding or throws naming the ID it could not find.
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

public final class TwoWebRelatedRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view from rootView, since the lookup only searches below the root.
   */
  @NonNull
  public final LinearLayout relatedSearchesContainer;

  private TwoWebRelatedRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relatedSearchesContainer) {
    this.rootView = rootView;
    this.relatedSearchesContainer = relatedSearchesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebRelatedRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebRelatedRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so bind receives the new root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_web_related_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebRelatedRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.related_searches_container;
      LinearLayout relatedSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedSearchesContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TwoWebRelatedRootBinding((LinearLayout) rootView, relatedSearchesContainer);
    }
    // With a single lookup, id here is always R.id.related_searches_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
