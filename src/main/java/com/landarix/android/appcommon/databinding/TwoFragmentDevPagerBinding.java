/*
 * Binds the two_fragment_dev_pager layout: a LinearLayout root holding a TabLayout and a
 * ViewPager2. inflate delegates to bind, which finds both children by id, or throws naming the
 * first one missing, before building the instance.
 */
package com.landarix.android.appcommon.databinding;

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
import com.landarix.android.appcommon.R;

public final class TwoFragmentDevPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout devTabs;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called only from bind once both views are found.
   */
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
    // The inflater never attaches, so the view is added by hand below; with attachToParent true
    // and no parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.two_fragment_dev_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentDevPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dev_tabs is checked before view_pager2, so if both are absent only dev_tabs is reported.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TwoFragmentDevPagerBinding((LinearLayout) rootView, devTabs, viewPager2);
    }
    // id still holds the value from the failing step, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
