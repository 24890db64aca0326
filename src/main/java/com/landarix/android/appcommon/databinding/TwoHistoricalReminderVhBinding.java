/*
 * Binds the two_historical_reminder_vh layout: a LinearLayout root with a bottom_button text view
 * and a divider view. The inflate overloads build the tree, attach it if asked, and pass the root
 * to bind. bind looks up both ids in turn and throws, naming the first one it cannot find.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHistoricalReminderVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView bottomButton;

  @NonNull
  public final View divider;

  private TwoHistoricalReminderVhBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView bottomButton, @NonNull View divider) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHistoricalReminderVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHistoricalReminderVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply layout params while the root
    // stays detached; addView attaches it only on request, and either way root is the inflated
    // LinearLayout.
    View root = inflater.inflate(R.layout.two_historical_reminder_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHistoricalReminderVhBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_button;
      HoundTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // Checked only after bottom_button has been found, so if both are absent the message names
      // bottom_button.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TwoHistoricalReminderVhBinding((LinearLayout) rootView, bottomButton, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
