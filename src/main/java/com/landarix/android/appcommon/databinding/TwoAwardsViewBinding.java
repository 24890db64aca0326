/*
 * Binds the awards view layout: a LinearLayout root holding an awardsContainer LinearLayout and a
 * title text view. The inflate overloads create the layout detached from any parent, attach it
 * only when attachToParent is true, and then call bind. bind resolves the two children by id in a
 * fixed order and either returns a fully populated binding or throws.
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
    View root = inflater.inflate(R.layout.two_awards_view, parent, false);
    // attachToParent true requires a non-null parent. The one-argument inflate passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAwardsViewBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Each failed lookup records its id and leaves the block, so only the first missing view is
    // reported. For example, if awards_container is found but tv_award_title is not, the message
    // names tv_award_title.
    missingId: {
      LinearLayout awardsContainer = ViewBindings.findChildViewById(rootView, R.id.awards_container);
      if (awardsContainer == null) {
        id = R.id.awards_container;
        break missingId;
      }

      HoundTextView tvAwardTitle = ViewBindings.findChildViewById(rootView, R.id.tv_award_title);
      if (tvAwardTitle == null) {
        id = R.id.tv_award_title;
        break missingId;
      }

      return new TwoAwardsViewBinding((LinearLayout) rootView, awardsContainer, tvAwardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
