/*
 * Binds a layout made of a single SwipeLockableViewPager, which serves as both the root and the
 * promptPager field. bind does no child search, so the only failures are a null root or a root of
 * the wrong class.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.two.view.SwipeLockableViewPager;

public final class ActivityFtuePromptBinding implements ViewBinding {
  @NonNull
  private final SwipeLockableViewPager rootView;

  @NonNull
  public final SwipeLockableViewPager promptPager;

  private ActivityFtuePromptBinding(@NonNull SwipeLockableViewPager rootView,
      @NonNull SwipeLockableViewPager promptPager) {
    this.rootView = rootView;
    this.promptPager = promptPager;
  }

  @Override
  @NonNull
  public SwipeLockableViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFtuePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFtuePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ftue_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFtuePromptBinding bind(@NonNull View rootView) {
    // An explicit null check, because the @NonNull annotation alone does not reject null when the
    // code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // promptPager is the root itself, not a descendant, so changes made through either reference
    // affect the same pager.
    SwipeLockableViewPager promptPager = (SwipeLockableViewPager) rootView;

    return new ActivityFtuePromptBinding((SwipeLockableViewPager) rootView, promptPager);
  }
}
