/*
 * Binds the review and reviewer HoundTextView fields of the two_ent_reviews_view layout. inflate
 * places the layout's views inside the caller's parent and binds against that parent, making it
 * the root. bind looks up review first and reviewer second, stopping at the first id that is
 * missing and reporting it by resource name.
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

public final class TwoEntReviewsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView review;

  @NonNull
  public final HoundTextView reviewer;

  private TwoEntReviewsViewBinding(@NonNull View rootView, @NonNull HoundTextView review,
      @NonNull HoundTextView reviewer) {
    this.rootView = rootView;
    this.review = review;
    this.reviewer = reviewer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntReviewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since @NonNull is only an annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_ent_reviews_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntReviewsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.review;
      HoundTextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // Reached only when review was found, so if both are missing the error names review.
      id = R.id.reviewer;
      HoundTextView reviewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      return new TwoEntReviewsViewBinding(rootView, review, reviewer);
    }
    // getResourceName resolves the stored id, so the message names the layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
