/*
 * Binds the two_no_reminders layout, a LinearLayout root with one required HoundTextView,
 * no_results_suggestion. Callers inflate through either inflate overload, both ending in bind, or
 * bind an existing view directly.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoNoRemindersBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView noResultsSuggestion;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TwoNoRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView noResultsSuggestion) {
    this.rootView = rootView;
    this.noResultsSuggestion = noResultsSuggestion;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoNoRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNoRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the addView below controls attachment; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_no_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNoRemindersBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out can only mean no_results_suggestion was absent, and the
    // exception message names that id.
    missingId: {
      id = R.id.no_results_suggestion;
      HoundTextView noResultsSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (noResultsSuggestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, which can happen
      // only after the child lookup succeeds.
      return new TwoNoRemindersBinding((LinearLayout) rootView, noResultsSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
