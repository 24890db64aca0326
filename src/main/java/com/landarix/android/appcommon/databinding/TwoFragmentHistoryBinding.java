/*
 * Binds the two_fragment_history layout: a FrameLayout root with a back button and a RecyclerView.
 * Both inflate overloads end in bind, which finds the two children by id, then builds the instance
 * or throws naming the first one missing.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;

public final class TwoFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView userHistoryRecycler;

  /**
   * Private; reached only from bind once both children are found.
   */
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
    // The inflater never attaches, and the view is added by hand below. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.two_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the root has already been added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static TwoFragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // back_button is looked up before user_history_recycler, so when both are missing only
    // back_button appears in the message.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TwoFragmentHistoryBinding((FrameLayout) rootView, backButton, userHistoryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
