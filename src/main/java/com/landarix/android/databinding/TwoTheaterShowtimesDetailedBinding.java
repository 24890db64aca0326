/*
 * Binds the two_theater_showtimes_detailed layout into a holder with one field per child: a
 * TabLayout, a HoundTextView title and a ViewPager inside a ConstraintLayout. inflate creates the
 * tree and passes its root to bind. bind looks up the three children in the order tab_layout,
 * title, view_pager and throws for the first one it does not find. Linking the tabs to the pager
 * is left to the code that uses the binding.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTheaterShowtimesDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HoundTextView title;

  @NonNull
  public final ViewPager viewPager;

  private TwoTheaterShowtimesDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull HoundTextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the inflated root as the
    // return value for bind.
    View root = inflater.inflate(R.layout.two_theater_showtimes_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break from the block below reports exactly that id.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // Searched below the root. If both the tabs and the title are missing, tab_layout is the id
      // reported.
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

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new TwoTheaterShowtimesDetailedBinding((ConstraintLayout) rootView, tabLayout, title,
          viewPager);
    }
    // The failed id is resolved to its full resource name, so the error shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
