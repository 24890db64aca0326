/*
 * Holds typed references to the auto-complete screen's views: a background overlay view, a
 * MaxHeightFrameLayout container, a RecyclerView and a close button image under a RelativeLayout
 * root. inflate builds the layout and passes its root to bind, and a caller can also bind a root
 * it already holds. bind resolves the four children by id in a fixed order and builds the holder
 * only when all are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.autocomplete.MaxHeightFrameLayout;

public final class TwoAutoCompleteFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundOverlay;

  @NonNull
  public final MaxHeightFrameLayout tipsContainer;

  @NonNull
  public final RecyclerView tipsRecycler;

  @NonNull
  public final ImageView topCloseButton;

  private TwoAutoCompleteFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundOverlay, @NonNull MaxHeightFrameLayout tipsContainer,
      @NonNull RecyclerView tipsRecycler, @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.backgroundOverlay = backgroundOverlay;
    this.tipsContainer = tipsContainer;
    this.tipsRecycler = tipsRecycler;
    this.topCloseButton = topCloseButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAutoCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAutoCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is applied by addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_auto_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAutoCompleteFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent.
    // If both tips_container and top_close_button are missing, tips_container is reported.
    missingId: {
      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.tips_container;
      MaxHeightFrameLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tips_recycler;
      RecyclerView tipsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tipsRecycler == null) {
        break missingId;
      }

      id = R.id.top_close_button;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the four children are stored as found.
      return new TwoAutoCompleteFragmentBinding((RelativeLayout) rootView, backgroundOverlay,
          tipsContainer, tipsRecycler, topCloseButton);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
