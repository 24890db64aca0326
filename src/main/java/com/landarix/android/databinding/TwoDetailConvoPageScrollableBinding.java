/*
 * Binds the two_detail_convo_page_scrollable layout, whose root is a NestedScrollView, and exposes
 * that root along with its FrameLayout child scroll_view_content as typed fields. Both inflate
 * overloads lead into bind, which casts the root and finds the child by id. The same
 * NestedScrollView object ends up in both rootView and scrollView.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoDetailConvoPageScrollableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout scrollViewContent;

  private TwoDetailConvoPageScrollableBinding(@NonNull NestedScrollView rootView,
                                              @NonNull NestedScrollView scrollView,
                                              @NonNull FrameLayout scrollViewContent) {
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
  public static TwoDetailConvoPageScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailConvoPageScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters and never attaches here. The addView
    // on the next line does the attaching, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_detail_convo_page_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailConvoPageScrollableBinding bind(@NonNull View rootView) {
    // The root itself is the scroll view, so no id lookup is needed for it. A root of another type
    // fails here with a ClassCastException.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    int id;
    // The labeled block lets a failed lookup jump straight to the throw below, with id still
    // holding the view that was missing.
    missingId: {
      id = R.id.scroll_view_content;
      FrameLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      return new TwoDetailConvoPageScrollableBinding((NestedScrollView) rootView, scrollView,
          scrollViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
