/*
 * Binds the two children of the dev pager layout, a TabLayout and a ViewPager2, under a
 * LinearLayout root. inflate builds R.layout.two_fragment_dev_pager and passes its root to bind.
 * bind looks up dev_tabs and then view_pager2, and constructs the binding only if both exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landarix.android.R;

public final class TwoFragmentDevPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout devTabs;

  @NonNull
  public final ViewPager2 viewPager2;

  private TwoFragmentDevPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout devTabs,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.devTabs = devTabs;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentDevPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentDevPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; the
    // parent only supplies LayoutParams, and attaching is done by hand.
    View root = inflater.inflate(R.layout.two_fragment_dev_pager, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentDevPagerBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view is reported by its name.
    int id;
    // If dev_tabs is missing, view_pager2 is never looked up and the message names dev_tabs.
    missingId: {
      id = R.id.dev_tabs;
      TabLayout devTabs = ViewBindings.findChildViewById(rootView, id);
      if (devTabs == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new TwoFragmentDevPagerBinding((LinearLayout) rootView, devTabs, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
