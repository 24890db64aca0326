/*
 * Inflates or wraps the two_tv_shows_summary_rv layout; its root is a SummaryView, held both as
 * the root and as summary. bind checks the view for null and casts it, with no child lookups. The
 * binding therefore cannot fail on a missing ID, only on a null or wrongly typed root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;

public final class TwoTvShowsSummaryRvBinding {
  @NonNull
  private final SummaryView rootView;

  @NonNull
  public final SummaryView summary;

  private TwoTvShowsSummaryRvBinding(@NonNull SummaryView rootView, @NonNull SummaryView summary) {
    this.rootView = rootView;
    this.summary = summary;
  }

  @NonNull
  public SummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTvShowsSummaryRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowsSummaryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the attachToParent branch does it instead and
    // needs a non-null parent.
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

    SummaryView summary = (SummaryView) rootView;

    return new TwoTvShowsSummaryRvBinding((SummaryView) rootView, summary);
  }
}
