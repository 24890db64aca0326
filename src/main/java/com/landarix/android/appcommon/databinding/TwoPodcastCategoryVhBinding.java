/*
 * Binds the two_podcast_category_vh layout, whose root is a FlexboxLayout exposed both through
 * getRoot and as the flexbox field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.landarix.android.appcommon.R;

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
    // The inflater receives parent only for layout parameters. The root is added to it afterwards
    // just when attachToParent is true, so a null parent is usable only when that flag is false.
    View root = inflater.inflate(R.layout.two_podcast_category_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastCategoryVhBinding bind(@NonNull View rootView) {
    // bind does no child lookups; it only checks for null and casts. Any FlexboxLayout can
    // therefore be wrapped, and any other view type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FlexboxLayout flexbox = (FlexboxLayout) rootView;

    return new TwoPodcastCategoryVhBinding((FlexboxLayout) rootView, flexbox);
  }
}
