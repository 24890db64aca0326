/*
 * Binds the two_podcast_category_pill layout, whose only view is a HoundTextView, so the root and
 * pillText refer to the same view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPodcastCategoryPillBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView pillText;

  private TwoPodcastCategoryPillBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView pillText) {
    this.rootView = rootView;
    this.pillText = pillText;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPodcastCategoryPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastCategoryPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only. The root is added to it just when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.two_podcast_category_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastCategoryPillBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the parameter name, before the cast below. The cast throws
    // ClassCastException if the view is not a HoundTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HoundTextView pillText = (HoundTextView) rootView;

    return new TwoPodcastCategoryPillBinding((HoundTextView) rootView, pillText);
  }
}
