/*
 * Binds the two_historical_reminder layout, whose one required view is the subject text. inflate
 * places the layout's views directly into a required parent and binds that parent, so getRoot
 * returns the parent. bind fails with the subject id's resource name when that view cannot be
 * found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHistoricalReminderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView subject;

  private TwoHistoricalReminderBinding(@NonNull View rootView, @NonNull HoundTextView subject) {
    this.rootView = rootView;
    this.subject = subject;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHistoricalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here because the views must be inflated into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_historical_reminder, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoHistoricalReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.subject;
      HoundTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, matching the parent given to inflate.
      return new TwoHistoricalReminderBinding(rootView, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
