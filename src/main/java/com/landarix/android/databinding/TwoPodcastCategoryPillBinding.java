/*
 * Wraps the two_podcast_category_pill layout, whose root is a single HoundTextView with no
 * children to look up. bind only checks for null and casts the root, so pillText and getRoot()
 * return the same view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    // False keeps the inflated pill as the returned view; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.two_podcast_category_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastCategoryPillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root itself serves as the text field; the cast throws
    // ClassCastException if the root is another type.
    HoundTextView pillText = (HoundTextView) rootView;

    return new TwoPodcastCategoryPillBinding((HoundTextView) rootView, pillText);
  }
}
