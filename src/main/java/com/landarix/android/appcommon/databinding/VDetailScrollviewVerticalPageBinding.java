/*
 * Gives typed access to the vertical detail page layout: a FrameLayout root, a
 * ContentRootScrollView and a content frame meant to hold the page's scrolling body. The inflate
 * overloads produce the tree and hand it to bind, which resolves the scroll view and then the
 * content frame. Either lookup failing ends in a NullPointerException that names the missing
 * view's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.ContentRootScrollView;

public final class VDetailScrollviewVerticalPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentRootScrollView scrollView;

  @NonNull
  public final FrameLayout scrollViewContent;

  private VDetailScrollviewVerticalPageBinding(@NonNull FrameLayout rootView,
      @NonNull ContentRootScrollView scrollView, @NonNull FrameLayout scrollViewContent) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VDetailScrollviewVerticalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VDetailScrollviewVerticalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives this layout's root; the parent, when given, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.v_detail_scrollview_vertical_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VDetailScrollviewVerticalPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scroll view is looked up first, so it is the one named if neither view exists.
      ContentRootScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }
      // The content frame is searched from the root, not from the scroll view, so it only has to
      // be somewhere under the root.
      FrameLayout scrollViewContent = ViewBindings.findChildViewById(rootView, R.id.scroll_view_content);
      if (scrollViewContent == null) {
        id = R.id.scroll_view_content;
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new VDetailScrollviewVerticalPageBinding((FrameLayout) rootView, scrollView,
          scrollViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
