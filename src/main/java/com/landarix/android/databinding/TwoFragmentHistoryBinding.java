/*
 * Binds the history layout, a FrameLayout root holding back_button and user_history_recycler.
 * inflate builds R.layout.two_fragment_history and passes its root to bind. bind looks up both ids
 * in order and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView userHistoryRecycler;

  private TwoFragmentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView userHistoryRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.userHistoryRecycler = userHistoryRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only supplies
    // LayoutParams, and the attach is done separately.
    View root = inflater.inflate(R.layout.two_fragment_history, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentHistoryBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view is reported by its name.
    int id;
    // If back_button is missing, the block exits at once, the recycler is never looked up, and the
    // message names back_button.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.user_history_recycler;
      RecyclerView userHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryRecycler == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout; another root type throws a
      // ClassCastException.
      return new TwoFragmentHistoryBinding((FrameLayout) rootView, backButton,
          userHistoryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
