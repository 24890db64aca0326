/*
 * Inflates the awards view layout and keeps its awards container and title text view. Each inflate
 * path ends in bind. bind requires both children and throws a NullPointerException naming
 * whichever it finds missing first.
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

public final class TwoAwardsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awardsContainer;

  @NonNull
  public final HoundTextView tvAwardTitle;

  private TwoAwardsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awardsContainer, @NonNull HoundTextView tvAwardTitle) {
    this.rootView = rootView;
    this.awardsContainer = awardsContainer;
    this.tvAwardTitle = tvAwardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAwardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAwardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params. The addView below then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.two_awards_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAwardsViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    // awards_container is checked before tv_award_title. If the container is missing, the title is
    // never searched and the error names awards_container even if the title is also absent.
    missingId: {
      id = R.id.awards_container;
      LinearLayout awardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardsContainer == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      HoundTextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Otherwise this cast throws ClassCastException
      // after both lookups have succeeded.
      return new TwoAwardsViewBinding((LinearLayout) rootView, awardsContainer, tvAwardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
