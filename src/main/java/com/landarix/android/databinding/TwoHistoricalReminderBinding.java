/*
 * Binds the two_historical_reminder layout by attaching it to a required parent and exposing one
 * child text view, subject, found under that parent. inflate always attaches and then binds the
 * parent itself, so getRoot returns the parent. bind throws with the resource name when subject is
 * missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHistoricalReminderBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView subject;

  private TwoHistoricalReminderBinding(@NonNull View rootView, @NonNull HoundTextView subject) {
    this.rootView = rootView;
    this.subject = subject;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHistoricalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_historical_reminder, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoHistoricalReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subject;
      HoundTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // rootView is kept as given, without a cast, so any View that contains a subject child can
      // be bound.
      return new TwoHistoricalReminderBinding(rootView, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
