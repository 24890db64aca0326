/*
 * Binds the two_tv_shows_summary_rv layout, whose root is a SummaryView that is also exposed as
 * summary. bind does no child lookup: it null-checks the root, casts it and stores it in both
 * fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;

public final class TwoTvShowsSummaryRvBinding implements ViewBinding {
  @NonNull
  private final SummaryView rootView;

  @NonNull
  public final SummaryView summary;

  private TwoTvShowsSummaryRvBinding(@NonNull SummaryView rootView, @NonNull SummaryView summary) {
    this.rootView = rootView;
    this.summary = summary;
  }

  @Override
  @NonNull
  public SummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTvShowsSummaryRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowsSummaryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_tv_shows_summary_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowsSummaryRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SummaryView makes this cast throw ClassCastException.
    SummaryView summary = (SummaryView) rootView;

    return new TwoTvShowsSummaryRvBinding((SummaryView) rootView, summary);
  }
}
