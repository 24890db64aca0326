/*
 * Wraps the two_chinese_zodiac_general_info_rv layout, whose FrameLayout root has no children
 * looked up by id, so the binding carries only that root. inflate creates the layout, optionally
 * adds it to the given parent and hands it to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoChineseZodiacGeneralInfoRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoChineseZodiacGeneralInfoRvBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChineseZodiacGeneralInfoRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChineseZodiacGeneralInfoRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attachToParent
    // true adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_chinese_zodiac_general_info_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoChineseZodiacGeneralInfoRvBinding bind(@NonNull View rootView) {
    // Only a null root and, through the cast, a root that is not a FrameLayout are rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoChineseZodiacGeneralInfoRvBinding((FrameLayout) rootView);
  }
}
