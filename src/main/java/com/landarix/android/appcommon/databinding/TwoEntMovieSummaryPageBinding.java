/*
 * Binds the two_ent_movie_summary_page layout, whose root is a HoundTextView used directly as
 * summaryText. inflate either returns the view detached or, with attachToParent, adds it to parent
 * after inflating it against parent's layout params. bind only casts the view it is given.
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

public final class TwoEntMovieSummaryPageBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView summaryText;

  private TwoEntMovieSummaryPageBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView summaryText) {
    this.rootView = rootView;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntMovieSummaryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntMovieSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_ent_movie_summary_page, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntMovieSummaryPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type makes this cast throw ClassCastException, so bind must be given this
    // layout's root.
    HoundTextView summaryText = (HoundTextView) rootView;

    return new TwoEntMovieSummaryPageBinding((HoundTextView) rootView, summaryText);
  }
}
