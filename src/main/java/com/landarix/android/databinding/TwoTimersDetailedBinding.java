/*
 * Binds the two_timers_detailed layout: a CardView root holding an AppTimerListView and a see-more
 * section. The see-more section is wrapped in its own binding, TwoSeeMoreBottomBinding, not
 * exposed as a bare view. inflate creates the tree, optionally attaches it, and calls bind. bind
 * finds the list, then finds the see-more view and binds it in turn, and only then builds this
 * object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.timer.view.AppTimerListView;

public final class TwoTimersDetailedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppTimerListView listView;

  /**
   * This field holds a binding rather than a view, so the see-more layout's children are reached
   * through its fields and its root through getRoot.
   */
  @NonNull
  public final TwoSeeMoreBottomBinding seeMoreView;

  private TwoTimersDetailedBinding(@NonNull CardView rootView, @NonNull AppTimerListView listView,
      @NonNull TwoSeeMoreBottomBinding seeMoreView) {
    this.rootView = rootView;
    this.listView = listView;
    this.seeMoreView = seeMoreView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimersDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimersDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_timers_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimersDetailedBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_view;
      AppTimerListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.see_more_view;
      // Kept as a plain View because it is passed straight to the nested binding rather than
      // stored.
      View seeMoreView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a view that
      // was found in this tree.
      TwoSeeMoreBottomBinding binding_seeMoreView = TwoSeeMoreBottomBinding.bind(seeMoreView);

      return new TwoTimersDetailedBinding((CardView) rootView, listView, binding_seeMoreView);
    }
    // The message can only name list_view or see_more_view, the two ids this method itself looks
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
