/*
 * Wraps the two_podcast_category_vh layout, whose root is a FlexboxLayout from the Google flexbox
 * library, and exposes that root both as getRoot() and as the flexbox field. No children are
 * looked up, so bind succeeds for any non-null FlexboxLayout.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.landarix.android.R;

public final class TwoPodcastCategoryVhBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  private TwoPodcastCategoryVhBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexbox) {
    this.rootView = rootView;
    this.flexbox = flexbox;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPodcastCategoryVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastCategoryVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FlexboxLayout itself is returned; parent only contributes layout
    // params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.two_podcast_category_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastCategoryVhBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flexbox and rootView end up as one and the same object.
    FlexboxLayout flexbox = (FlexboxLayout) rootView;

    return new TwoPodcastCategoryVhBinding((FlexboxLayout) rootView, flexbox);
  }
}
