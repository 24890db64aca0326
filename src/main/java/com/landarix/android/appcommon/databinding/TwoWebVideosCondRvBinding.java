/*
 * Binds the two_web_videos_cond_rv layout: a LinearLayout root and its web_videos_container
 * LinearLayout child. inflate creates the views, optionally attaches the root to a parent and
 * hands it to bind. bind resolves the child by id and reports a missing one with a
 * NullPointerException carrying the id's resource name.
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

public final class TwoWebVideosCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the root's children in bind.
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

  /**
   * Inflates standalone, without a parent and without attaching.
   */
  @NonNull
  public static TwoWebVideosCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params. The root is added to parent separately, and
   * only when attachToParent is true.
   */
  @NonNull
  public static TwoWebVideosCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_web_videos_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebVideosCondRvBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // If the container is missing, control leaves the block with id set to
    // R.id.web_videos_container, which the message then names.
    missingId: {
      id = R.id.web_videos_container;
      LinearLayout webVideosContainer = ViewBindings.findChildViewById(rootView, id);
      if (webVideosContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TwoWebVideosCondRvBinding((LinearLayout) rootView, webVideosContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
