/*
 * Binds a CardView that holds a timer list and a nested see-more footer. bind finds the
 * AppTimerListView and the footer's root, then wraps that footer in its own
 * TwoSeeMoreBottomBinding. Callers therefore reach the footer's views through seeMoreView rather
 * than directly.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.timer.view.AppTimerListView;

public final class TwoTimersDetailedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppTimerListView listView;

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
    // Attachment is done by addView below rather than by the inflater, and addView throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.two_timers_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimersDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_view;
      AppTimerListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      id = R.id.see_more_view;
      // Only the footer's root is checked here; its inner views are resolved by the nested bind
      // call below.
      View seeMoreView = ViewBindings.findChildViewById(rootView, R.id.see_more_view);
      if (seeMoreView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method as is, without passing
      // through the missing-id message.
      TwoSeeMoreBottomBinding binding_seeMoreView = TwoSeeMoreBottomBinding.bind(seeMoreView);

      return new TwoTimersDetailedBinding((CardView) rootView, listView, binding_seeMoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
