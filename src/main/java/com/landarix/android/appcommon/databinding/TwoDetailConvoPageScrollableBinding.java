/*
 * Binds the two_detail_convo_page_scrollable layout, whose root NestedScrollView is also exposed
 * as scrollView, with a FrameLayout child scroll_view_content inside it. bind takes the root as
 * scrollView directly, then looks up the content child, so only that child can be reported
 * missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoDetailConvoPageScrollableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout scrollViewContent;

  private TwoDetailConvoPageScrollableBinding(@NonNull final NestedScrollView rootView,
      @NonNull final NestedScrollView scrollView,
      @NonNull final FrameLayout scrollViewContent) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDetailConvoPageScrollableBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailConvoPageScrollableBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.two_detail_convo_page_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailConvoPageScrollableBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the scroll view, so it is cast rather than looked up, because
      // findChildViewById searches only children and would not match the root. A root of another
      // type throws ClassCastException before any id is set.
      final NestedScrollView scrollView = (NestedScrollView) rootView;

      // If scroll_view_content is absent, the block breaks with this id and the message names it.
      id = R.id.scroll_view_content;
      final FrameLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      // rootView and scrollView end up as the same NestedScrollView instance.
      return new TwoDetailConvoPageScrollableBinding((NestedScrollView) rootView, scrollView,
          scrollViewContent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
