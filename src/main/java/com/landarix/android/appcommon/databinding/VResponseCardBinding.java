/*
 * Binds the v_response_card layout, whose root LinearLayout also serves as the content container,
 * so the binding needs no child lookups.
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

public final class VResponseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  private VResponseCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VResponseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VResponseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. With attachToParent true the
    // view is added after inflation, which requires a non-null parent.
    View root = inflater.inflate(R.layout.v_response_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VResponseCardBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an exception naming rootView, even where the
    // annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentContainer and the root are the same object, so changes through either field affect
    // one view.
    LinearLayout contentContainer = (LinearLayout) rootView;

    return new VResponseCardBinding((LinearLayout) rootView, contentContainer);
  }
}
