/*
 * Binds the summaryText and summaryTitle HoundTextView fields of the two_ent_summary_view layout.
 * inflate adds the layout's views into the caller's parent and then binds against the parent, so
 * getRoot returns that parent, not a separate inflated root. bind finds summary_text and then
 * summary_title below the root and throws with the name of the first id it cannot find.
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

public final class TwoEntSummaryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView summaryText;

  @NonNull
  public final HoundTextView summaryTitle;

  private TwoEntSummaryViewBinding(@NonNull View rootView, @NonNull HoundTextView summaryText,
      @NonNull HoundTextView summaryTitle) {
    this.rootView = rootView;
    this.summaryText = summaryText;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here is required, since bind below searches parent for both HoundTextView fields.
    inflater.inflate(R.layout.two_ent_summary_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntSummaryViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.summary_text;
      HoundTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.summary_title;
      HoundTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      // Reached only after summary_text was found, so when both are absent the error names
      // summary_text.
      if (summaryTitle == null) {
        break missingId;
      }

      return new TwoEntSummaryViewBinding(rootView, summaryText, summaryTitle);
    }
    // Both lookups share id, so the message reports whichever one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
