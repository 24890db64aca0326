/*
 * Binds the two_theater_showtimes_detailed_page layout, whose root is a RecyclerView that also
 * serves as the recycler field. bind therefore only checks for null and casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.appcommon.R;

/**
 * A view binding for the layout {@code two_theater_showtimes_detailed_page.xml}.
 */
public final class TwoTheaterShowtimesDetailedPageBinding {
  /**
   * Same object as recycler; getRoot returns it as a View and getRoot_2 as a RecyclerView.
   */
  @NonNull
  private final RecyclerView rootView;

  public final RecyclerView recycler;

  private TwoTheaterShowtimesDetailedPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RecyclerView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTheaterShowtimesDetailedPageBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by addView below only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_theater_showtimes_detailed_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedPageBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView on a null argument, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView. The same reference fills both
    // constructor arguments.
    RecyclerView recycler = (RecyclerView) rootView;

    return new TwoTheaterShowtimesDetailedPageBinding((RecyclerView) rootView, recycler);
  }
}
