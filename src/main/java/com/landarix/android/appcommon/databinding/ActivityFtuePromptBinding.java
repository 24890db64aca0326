/*
 * Binds the first-run prompt layout, whose root is a swipe-lockable pager and the only view
 * exposed. bind performs no child lookup: it checks the root for null and casts it twice, so
 * getRoot() and promptPager return the same pager.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.view.SwipeLockableViewPager;

public final class ActivityFtuePromptBinding implements ViewBinding {
  private final SwipeLockableViewPager rootView;

  public final SwipeLockableViewPager promptPager;

  private ActivityFtuePromptBinding(SwipeLockableViewPager rootView,
      SwipeLockableViewPager promptPager) {
    this.rootView = rootView;
    this.promptPager = promptPager;
  }

  @Override
  public SwipeLockableViewPager getRoot() {
    return rootView;
  }

  public static ActivityFtuePromptBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the pager is left detached.
    return inflate(inflater, null, false);
  }

  public static ActivityFtuePromptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ftue_prompt, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFtuePromptBinding bind(View rootView) {
    if (rootView == null) {
      // A null root fails here with a message naming the parameter.
      throw new NullPointerException("rootView");
    }

    // The layout root must be a SwipeLockableViewPager, or the cast throws ClassCastException.
    return new ActivityFtuePromptBinding((SwipeLockableViewPager) rootView, 
        (SwipeLockableViewPager) rootView);
  }
}
