/*
 * Binds v_page_vertical_content, whose root is a ContentRootScrollView holding a FrameLayout with
 * id scroll_view_content. bind reuses the root as scrollView and finds the FrameLayout by id, and
 * both inflate overloads inflate the layout and end in bind.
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

public final class VPageVerticalContentBinding implements ViewBinding {
  /**
   * The same object as scrollView; both come from the root passed to bind.
   */
  @NonNull
  private final ContentRootScrollView rootView;

  @NonNull
  public final ContentRootScrollView scrollView;

  @NonNull
  public final FrameLayout scrollViewContent;

  private VPageVerticalContentBinding(@NonNull ContentRootScrollView rootView,
      @NonNull ContentRootScrollView scrollView, @NonNull FrameLayout scrollViewContent) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
  }

  @Override
  @NonNull
  public ContentRootScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach.
   */
  @NonNull
  public static VPageVerticalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPageVerticalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.v_page_vertical_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPageVerticalContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException
      // before scroll_view_content is checked.
      ContentRootScrollView scrollView = (ContentRootScrollView) rootView;

      id = R.id.scroll_view_content;
      FrameLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      return new VPageVerticalContentBinding((ContentRootScrollView) rootView, scrollView,
          scrollViewContent);
    }
    // Only scroll_view_content can be missing here, so that is the id the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
