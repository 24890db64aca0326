/*
 * Binds the two_ent_summary_rv layout, whose root is a SummaryView exposed both as the root and as
 * entMovieSummary. inflate can return the view unattached or add it to parent. bind performs no
 * child lookup and only casts the view it receives.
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

public final class TwoEntSummaryRvBinding implements ViewBinding {
  @NonNull
  private final SummaryView rootView;

  @NonNull
  public final SummaryView entMovieSummary;

  private TwoEntSummaryRvBinding(@NonNull SummaryView rootView,
      @NonNull SummaryView entMovieSummary) {
    this.rootView = rootView;
    this.entMovieSummary = entMovieSummary;
  }

  @Override
  @NonNull
  public SummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntSummaryRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntSummaryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent contribute layout params; addView then
    // attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_ent_summary_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntSummaryRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the view is not a SummaryView.
    SummaryView entMovieSummary = (SummaryView) rootView;

    return new TwoEntSummaryRvBinding((SummaryView) rootView, entMovieSummary);
  }
}
