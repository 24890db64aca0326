/*
 * Binds a LinearLayout screen holding a ViewPager and a Material TabLayout. The inflate overloads
 * create the layout and delegate to bind. bind resolves experiences_pager first and
 * experiences_tabs second, throwing a NullPointerException naming whichever is missing first.
 * Nothing here links the tabs to the pager; the binding only holds the references.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landarix.android.R;

public final class ExperiencesHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookup results are cast to ViewPager and TabLayout on assignment, so a view with the right id
   * but another class throws ClassCastException.
   */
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
    // Inflated unattached so that the returned view is the layout root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.experiences_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperiencesHubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If experiences_pager is absent, the tabs are not searched and the message names
    // experiences_pager.
    missingId: {
      id = R.id.experiences_pager;
      ViewPager experiencesPager = ViewBindings.findChildViewById(rootView, id);
      if (experiencesPager == null) {
        break missingId;
      }

      id = R.id.experiences_tabs;
      TabLayout experiencesTabs = ViewBindings.findChildViewById(rootView, id);
      if (experiencesTabs == null) {
        break missingId;
      }

      return new ExperiencesHubBinding((LinearLayout) rootView, experiencesPager, experiencesTabs);
    }
    // Reached only through a break, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
