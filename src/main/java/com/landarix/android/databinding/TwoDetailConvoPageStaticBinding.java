/*
 * Binds the two_detail_convo_page_static layout, whose root FrameLayout is also the content
 * container, so no child lookup happens. inflate builds the view and hands it to bind, which only
 * checks for null and casts.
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

public final class TwoDetailConvoPageStaticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout staticViewContent;

  private TwoDetailConvoPageStaticBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout staticViewContent) {
    this.rootView = rootView;
    this.staticViewContent = staticViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDetailConvoPageStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailConvoPageStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true, the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.two_detail_convo_page_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailConvoPageStaticBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // staticViewContent and rootView become the same object. A root of another type fails here
    // with a ClassCastException.
    FrameLayout staticViewContent = (FrameLayout) rootView;

    return new TwoDetailConvoPageStaticBinding((FrameLayout) rootView, staticViewContent);
  }
}
