/*
 * Wraps the two_historical_reminder_vh layout. The inflate methods build the view tree and hand it
 * to bind, which looks up the bottom_button and divider children once and keeps them in final
 * fields, so callers reach them without further lookups.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHistoricalReminderVhBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so the layout's outermost element
   * must be a LinearLayout.
   */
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
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // attaching happens separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_historical_reminder_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHistoricalReminderVhBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bottom_button;
      HoundTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new TwoHistoricalReminderVhBinding((LinearLayout) rootView, bottomButton, divider);
    }
    // Turns the id into its full resource name, such as "com.landarix.android:id/divider", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
