/*
 * Binds the two_detail_convo_page_static layout, whose only bound view is the root FrameLayout
 * itself, exposed both through getRoot and as staticViewContent. Both inflate overloads delegate
 * to bind, which needs no child lookups.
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

public final class TwoDetailConvoPageStaticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout staticViewContent;

  private TwoDetailConvoPageStaticBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout staticViewContent) {
    this.rootView = rootView;
    this.staticViewContent = staticViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDetailConvoPageStaticBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailConvoPageStaticBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.two_detail_convo_page_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailConvoPageStaticBinding bind(@NonNull final View rootView) {
    // Since no id lookup can fail here, this explicit null check is the only failure path; it
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // staticViewContent is the same instance as the root; a root that is not a FrameLayout throws
    // ClassCastException.
    final FrameLayout staticViewContent = (FrameLayout) rootView;

    return new TwoDetailConvoPageStaticBinding((FrameLayout) rootView, staticViewContent);
  }
}
