/*
 * Binds the two_timer_see_all_rv layout: a ConstraintLayout root with a title, a see-all-timers
 * text and a divider. inflate builds the detached tree, attaches it only when asked, and calls
 * bind. bind resolves the three children in order, and if any is absent it throws an exception
 * whose message names the first missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTimerSeeAllRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the divider can be any view class in the layout without a cast
   * failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView seeAllTimers;

  @NonNull
  public final HoundTextView title;

  private TwoTimerSeeAllRvBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull HoundTextView seeAllTimers, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.seeAllTimers = seeAllTimers;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimerSeeAllRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerSeeAllRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.two_timer_see_all_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerSeeAllRvBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast to a narrower type applies here, so only a missing id can make this lookup fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.see_all_timers;
      HoundTextView seeAllTimers = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTimers == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to stay a ConstraintLayout. Any other root class throws
      // ClassCastException instead of the missing-view error.
      return new TwoTimerSeeAllRvBinding((ConstraintLayout) rootView, divider, seeAllTimers, title);
    }
    // For example, if both divider and see_all_timers are missing, the block exits at divider, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
