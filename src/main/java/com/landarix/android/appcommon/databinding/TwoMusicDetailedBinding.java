/*
 * Gives typed access to the two_music_detailed layout: a LinearLayout root with a LinearLayout
 * content_container and a CardView miderio beneath it. inflate builds the views, and bind looks up
 * both children. bind throws a NullPointerException carrying the resource name of the first child
 * it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoMusicDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Looked up under id miderio and must be a CardView, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView miderio;

  private TwoMusicDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull CardView miderio) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.miderio = miderio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the attach below runs when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.two_music_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicDetailedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first missing view; content_container is checked before miderio.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.miderio;
      // If only miderio is absent, content_container has already passed and id now holds
      // R.id.miderio, which the error reports.
      CardView miderio = ViewBindings.findChildViewById(rootView, id);
      if (miderio == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout.
      return new TwoMusicDetailedBinding((LinearLayout) rootView, contentContainer, miderio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
