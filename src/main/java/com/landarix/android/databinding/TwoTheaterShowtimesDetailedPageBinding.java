/*
 * Wraps the two_theater_showtimes_detailed_page layout, whose root is a RecyclerView, so the root
 * and the recycler field refer to the same view. bind does no child lookups; it only null-checks
 * and casts the view it is given. inflate creates that view first and then calls bind. Setting an
 * adapter and a layout manager is up to the caller.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoTheaterShowtimesDetailedPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private TwoTheaterShowtimesDetailedPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_theater_showtimes_detailed_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedPageBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException whose message names rootView, before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler itself, so a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new TwoTheaterShowtimesDetailedPageBinding((RecyclerView) rootView, recycler);
  }
}
