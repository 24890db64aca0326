/*
 * Binds a section header layout: a ConstraintLayout root with a divider view, a title and a
 * see-all text view. inflate builds the tree detached and optionally adds it to parent. bind finds
 * divider, see_all_timers and title in that order, then either returns them as public fields or
 * throws a NullPointerException that names the first one missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTimerSeeAllRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // The inflater never attaches, so the returned root is the layout's own top view even when a
    // parent is given; attaching happens in addView.
    View root = inflater.inflate(R.layout.two_timer_see_all_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerSeeAllRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any widget with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.see_all_timers;
      HoundTextView seeAllTimers = ViewBindings.findChildViewById(rootView, R.id.see_all_timers);
      if (seeAllTimers == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new TwoTimerSeeAllRvBinding((ConstraintLayout) rootView, divider, seeAllTimers, title);
    }
    // Runs only after a break, when id holds the failed lookup; for example, it is R.id.title when
    // divider and see_all_timers were found but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
