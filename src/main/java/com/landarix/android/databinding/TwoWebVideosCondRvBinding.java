/*
 * Binds the two_web_videos_cond_rv layout, a LinearLayout root with one LinearLayout child,
 * webVideosContainer, found by ID. inflate builds the tree detached and passes its root to bind,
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

public final class TwoWebVideosCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root, so it is never the root itself.
   */
  @NonNull
  public final LinearLayout webVideosContainer;

  private TwoWebVideosCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webVideosContainer) {
    this.rootView = rootView;
    this.webVideosContainer = webVideosContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebVideosCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebVideosCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_web_videos_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebVideosCondRvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.web_videos_container;
      LinearLayout webVideosContainer = ViewBindings.findChildViewById(rootView, id);
      if (webVideosContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TwoWebVideosCondRvBinding((LinearLayout) rootView, webVideosContainer);
    }
    // With one lookup, id here is always R.id.web_videos_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
