/*
 * Inflates the autocomplete fragment layout and keeps direct references to its background overlay,
 * tips container, tips recycler and top close button. Both inflate overloads end in bind. You can
 * also call bind on a view that is already inflated. bind looks up each required child by id and
 * throws a NullPointerException that names the first one it cannot find. All fields are final and
 * set once in the private constructor, so a binding always refers to the views found when it was
 * bound.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.autocomplete.MaxHeightFrameLayout;

public final class TwoAutoCompleteFragmentBinding implements ViewBinding {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAutoCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAutoCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so the parent only supplies layout params.
    // Attaching is left to the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.two_auto_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAutoCompleteFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    // Ids are checked in this fixed order and the first miss ends the block. For example, if
    // background_overlay is found but tips_container is not, id still holds R.id.tips_container
    // and the recycler and close button are never searched.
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

      // The layout's root must be a RelativeLayout. Any other root type throws ClassCastException
      // here instead of a missing-view error.
      return new TwoAutoCompleteFragmentBinding((RelativeLayout) rootView, backgroundOverlay,
          tipsContainer, tipsRecycler, topCloseButton);
    }
    // getResourceName returns the full "package:id/entry" form, so a missing tips_recycler gives a
    // message ending in "id/tips_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
