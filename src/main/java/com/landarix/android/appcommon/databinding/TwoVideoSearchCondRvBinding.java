/*
 * Wraps the two_video_search_cond_rv layout, whose root LinearLayout is exposed both by getRoot
 * and as verticalLayout. bind needs no child lookups, only a null check and a cast.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoVideoSearchCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout verticalLayout;

  private TwoVideoSearchCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout verticalLayout) {
    this.rootView = rootView;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoVideoSearchCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoVideoSearchCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_video_search_cond_rv, parent, false);
    // The root is added only when requested; with attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVideoSearchCondRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // verticalLayout is the root itself, cast once more, so both references point to the same
    // LinearLayout and neither can be missing.
    LinearLayout vertical = (LinearLayout) rootView;
    return new TwoVideoSearchCondRvBinding((LinearLayout) rootView, vertical);
  }
}
