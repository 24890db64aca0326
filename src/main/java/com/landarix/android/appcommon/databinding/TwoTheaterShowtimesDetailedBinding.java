/*
 * Binds the two_theater_showtimes_detailed layout: a ConstraintLayout root with a TabLayout, a
 * title text view and a ViewPager. inflate and bind share one path. bind finds each child by ID
 * and builds the binding only when all three exist; otherwise it throws.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding for the layout {@code two_theater_showtimes_detailed.xml}.
 */
public final class TwoTheaterShowtimesDetailedBinding {
  /**
   * Private root, given out as a View by getRoot and as a ConstraintLayout by getRoot_2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final HoundTextView title;

  public final ViewPager viewPager;

  private TwoTheaterShowtimesDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull HoundTextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTheaterShowtimesDetailedBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. If attachToParent is true, addView
    // below adds the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.two_theater_showtimes_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tab_layout, title, view_pager, and id always holds the ID just attempted. So a
    // missing title produces a message ending in id/title, even if view_pager is missing too.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new TwoTheaterShowtimesDetailedBinding((ConstraintLayout) rootView, tabLayout, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
