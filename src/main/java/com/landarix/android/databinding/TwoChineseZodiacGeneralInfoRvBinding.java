/*
 * Wraps the two_chinese_zodiac_general_info_rv layout, whose root is a FrameLayout with no child
 * views exposed. inflate creates it, and bind null-checks and casts it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoChineseZodiacGeneralInfoRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoChineseZodiacGeneralInfoRvBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChineseZodiacGeneralInfoRvBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChineseZodiacGeneralInfoRvBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent is passed for layout parameters only. Attaching, when asked, is done by addView,
    // so the binding wraps the inflated view.
    final View root_ = inflater.inflate(R.layout.two_chinese_zodiac_general_info_rv, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoChineseZodiacGeneralInfoRvBinding bind(@NonNull final View rootView) {
    // Null is checked here because the cast below accepts null and would yield a binding around no
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new TwoChineseZodiacGeneralInfoRvBinding((FrameLayout) rootView);
  }
}
