/*
 * Wraps a layout with a ViewPager and a TabLayout under a LinearLayout root. The inflate overloads
 * build the tree and call bind. Bind finds experiences_pager and then experiences_tabs, throwing
 * with the first missing one's resource name, and otherwise returns a binding that exposes both.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landarix.android.appcommon.R;

public final class ExperiencesHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager experiencesPager;

  @NonNull
  public final TabLayout experiencesTabs;

  private ExperiencesHubBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager experiencesPager, @NonNull TabLayout experiencesTabs) {
    this.rootView = rootView;
    this.experiencesPager = experiencesPager;
    this.experiencesTabs = experiencesTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperiencesHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperiencesHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params, and attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.experiences_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperiencesHubBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id, so a miss breaks out to report that view.
    int id;
    missingId: {
      // The pager is looked up first, so if both views are missing, only experiences_pager is
      // named.
      id = R.id.experiences_pager;
      ViewPager experiencesPager = ViewBindings.findChildViewById(rootView, id);
      if (experiencesPager == null) {
        break missingId;
      }

      id = R.id.experiences_tabs;
      // A view with this ID of a type other than TabLayout fails with ClassCastException at this
      // assignment.
      TabLayout experiencesTabs = ViewBindings.findChildViewById(rootView, id);
      if (experiencesTabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even when both children were found.
      return new ExperiencesHubBinding((LinearLayout) rootView, experiencesPager, experiencesTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
